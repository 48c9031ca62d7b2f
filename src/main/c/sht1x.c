/* The SHT1x driver, bit-banged on two GPIO pins, and the JNI functions of norvavex.javaupm_sht1xJNI. */
#include <stdint.h>
#include <stdlib.h>
#include "norvavex_javaupm_sht1xJNI.h"
#include "gpio.h"

#define CONSTANT(name, value) JNIEXPORT jint JNICALL Java_norvavex_javaupm_1sht1xJNI_##name##_1get(JNIEnv *env, jclass cls) { \
	return value; \
}

enum { CMD_MEAS_TEMPERATURE = 0x03, CMD_MEAS_HUMIDITY = 0x05, CMD_WRITE_STATUS = 0x06, CMD_READ_STATUS = 0x07, CMD_SOFT_RESET = 0x1E };
enum { STATUS_RESOLUTION_LOW = 0x01, STATUS_NO_RELOAD_FROM_OTP = 0x02, STATUS_HEATER_EN = 0x04, STATUS_LOW_VOLT = 0x40 };

typedef struct {
	int data, clock, volts, lowRes;
	float temperature, humidity;
} sht1x_t;

CONSTANT(SHT1X_1CMD_1MEAS_1TEMPERATURE, CMD_MEAS_TEMPERATURE)
CONSTANT(SHT1X_1CMD_1MEAS_1HUMIDITY, CMD_MEAS_HUMIDITY)
CONSTANT(SHT1X_1CMD_1WRITE_1STATUS, CMD_WRITE_STATUS)
CONSTANT(SHT1X_1CMD_1READ_1STATUS, CMD_READ_STATUS)
CONSTANT(SHT1X_1CMD_1SOFT_1RESET, CMD_SOFT_RESET)
CONSTANT(SHT1X_1STATUS_1RESOLUTION_1LOW, STATUS_RESOLUTION_LOW)
CONSTANT(SHT1X_1STATUS_1NO_1RELOAD_1FROM_1OTP, STATUS_NO_RELOAD_FROM_OTP)
CONSTANT(SHT1X_1STATUS_1HEATER_1EN, STATUS_HEATER_EN)
CONSTANT(SHT1X_1STATUS_1LOW_1VOLT, STATUS_LOW_VOLT)
CONSTANT(SHT1X_1VOLTS_15, 0)
CONSTANT(SHT1X_1VOLTS_14, 1)
CONSTANT(SHT1X_1VOLTS_13_15, 2)
CONSTANT(SHT1X_1VOLTS_13, 3)
CONSTANT(SHT1X_1VOLTS_12_15, 4)

/* DATA is open drain: the controller pulls it low as an output and releases it high as an input. */
static void data(sht1x_t *s, int level) {
	if (level) {
		gpio_dir(s->data, 0);
	} else {
		gpio_write(s->data, 0);
		gpio_dir(s->data, 1);
	}
}

static sht1x_t *sensor(jlong ptr) {
	return (sht1x_t *)(intptr_t)ptr;
}

JNIEXPORT jlong JNICALL Java_norvavex_javaupm_1sht1xJNI_new_1SHT1X(JNIEnv *env, jclass cls, jlong dataPin, jlong clockPin) {
	sht1x_t *s = calloc(1, sizeof(sht1x_t));
	s->data = dataPin;
	s->clock = clockPin;
	gpio_dir(s->clock, 1);
	gpio_write(s->clock, 0);
	data(s, 1);
	return (jlong)(intptr_t)s;
}

JNIEXPORT void JNICALL Java_norvavex_javaupm_1sht1xJNI_delete_1SHT1X(JNIEnv *env, jclass cls, jlong ptr) {
	free(sensor(ptr));
}
