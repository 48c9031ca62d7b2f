/*
 * Stand-in board for tests and tries: its GPIO pins, with an SHT1x sensor on DATA pin 2 and SCK pin 3.
 * Every other pin ignores writes and reads high (pull-up). On a real board these calls are the board's own.
 */
#include "gpio.h"

enum { DATA_PIN = 2, SCK_PIN = 3 };

static int sck, out, level;	/* SCK's level; the controller's DATA pin: output or input, and level written */

/* DATA has a pull-up: it is high unless the controller drives it low */
static int line(void) {
	return !(out && !level);
}

void gpio_dir(int pin, int dirOut) {
	if (pin == DATA_PIN)
		out = dirOut;
}

void gpio_write(int pin, int value) {
	if (pin == DATA_PIN)
		level = value;
	else if (pin == SCK_PIN)
		sck = value;
}

int gpio_read(int pin) {
	if (pin == DATA_PIN)
		return line();
	return pin == SCK_PIN ? sck : 1;
}
