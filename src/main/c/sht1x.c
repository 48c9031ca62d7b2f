/* The SHT1x driver, bit-banged on two GPIO pins, and the JNI functions of norvavex.javaupm_sht1xJNI. */
#include <stdint.h>
#include <stdlib.h>
#include <time.h>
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

static void pause_us(long us) {
	struct timespec t = { us / 1000000, us % 1000000 * 1000 };
	nanosleep(&t, NULL);
}

static void sck(sht1x_t *s, int level) {
	gpio_write(s->clock, level);
	pause_us(1);
}

/* Transmission start: DATA falls while SCK is high, SCK goes low and high again, DATA rises. */
static void start(sht1x_t *s) {
	data(s, 1);
	sck(s, 1);
	data(s, 0);
	sck(s, 0);
	sck(s, 1);
	data(s, 1);
	sck(s, 0);
}

/* Sends a byte MSB first; returns 1 when the sensor acknowledged it. */
static int sendByte(sht1x_t *s, int value) {
	int i, ack;
	for (i = 7; i >= 0; i--) {
		data(s, (value >> i) & 1);
		sck(s, 1);
		sck(s, 0);
	}
	data(s, 1);
	sck(s, 1);
	ack = !gpio_read(s->data);
	sck(s, 0);
	return ack;
}

/* Reads a byte MSB first, then acknowledges it, or leaves DATA high to end the transfer. */
static int readByte(sht1x_t *s, int ack) {
	int i, value = 0;
	for (i = 0; i < 8; i++) {
		sck(s, 1);
		value = value << 1 | gpio_read(s->data);
		sck(s, 0);
	}
	data(s, !ack);
	sck(s, 1);
	sck(s, 0);
	data(s, 1);
	return value;
}

static int command(sht1x_t *s, int cmd) {
	start(s);
	return sendByte(s, cmd);
}

/* Returns the raw reading, or -1 when the sensor does not answer within about 400 ms. */
static int measure(sht1x_t *s, int cmd) {
	int i, msb;
	if (!command(s, cmd))
		return -1;
	for (i = 0; gpio_read(s->data); i++) {
		if (i == 400)
			return -1;
		pause_us(1000);
	}
	msb = readByte(s, 1);
	return msb << 8 | readByte(s, 0);
}

static void fail(JNIEnv *env, const char *message) {
	(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), message);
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

JNIEXPORT void JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1reset(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
	sht1x_t *s = sensor(ptr);
	int i;
	data(s, 1);
	for (i = 0; i < 9; i++) {
		sck(s, 1);
		sck(s, 0);
	}
	if (!command(s, CMD_SOFT_RESET)) {
		fail(env, "SHT1X: no answer to the soft reset");
		return;
	}
	pause_us(11000);
	s->lowRes = 0;
}

JNIEXPORT void JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1update(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
	static const float d1[] = { -40.1f, -39.8f, -39.7f, -39.6f, -39.4f };
	sht1x_t *s = sensor(ptr);
	int t = measure(s, CMD_MEAS_TEMPERATURE), rh;
	float linear;
	if (t < 0 || (rh = measure(s, CMD_MEAS_HUMIDITY)) < 0) {
		fail(env, "SHT1X: no answer to a measurement");
		return;
	}
	s->temperature = d1[s->volts] + (s->lowRes ? 0.04f : 0.01f) * t;
	if (s->lowRes)
		linear = -2.0468f + 0.5872f * rh - 4.0845E-4f * rh * rh;
	else
		linear = -2.0468f + 0.0367f * rh - 1.5955E-6f * rh * rh;
	s->humidity = (s->temperature - 25) * (0.01f + (s->lowRes ? 0.00128f : 0.00008f) * rh) + linear;
}

JNIEXPORT jfloat JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1getTemperature(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
	return sensor(ptr)->temperature;
}

JNIEXPORT jfloat JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1getHumidity(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
	return sensor(ptr)->humidity;
}

JNIEXPORT jshort JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1readStatus(JNIEnv *env, jclass cls, jlong ptr, jobject obj) {
	sht1x_t *s = sensor(ptr);
	if (!command(s, CMD_READ_STATUS)) {
		fail(env, "SHT1X: no answer to READ_STATUS");
		return 0;
	}
	return readByte(s, 0);
}

/* Returns 0 when the sensor acknowledged the command and the byte, 1 otherwise. */
JNIEXPORT jint JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1writeStatus(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jshort status) {
	sht1x_t *s = sensor(ptr);
	if (!command(s, CMD_WRITE_STATUS) || !sendByte(s, status))
		return 1;
	s->lowRes = status & STATUS_RESOLUTION_LOW;
	return 0;
}

JNIEXPORT void JNICALL Java_norvavex_javaupm_1sht1xJNI_SHT1X_1setVolts(JNIEnv *env, jclass cls, jlong ptr, jobject obj, jint volts) {
	sensor(ptr)->volts = volts;
}
