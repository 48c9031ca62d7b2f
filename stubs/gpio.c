/*
 * Stand-in board for tests and tries: its GPIO pins, with an SHT1x sensor on DATA pin 2 and SCK pin 3.
 * Every other pin ignores writes and reads high (pull-up). On a real board these calls are the board's own.
 * The sensor follows the controller's SCK and DATA edges and answers as an SHT1x does: it acknowledges
 * bytes, keeps the status register and ends each measurement at once, reporting the raw readings from the
 * environment variables SHT1X_STUB_SO_T and SHT1X_STUB_SO_RH (unset reads 0). It sends no CRC.
 */
#include <stdlib.h>
#include "gpio.h"

enum { DATA_PIN = 2, SCK_PIN = 3 };
enum { IDLE, COMMAND, STATUS, SENDING };
enum { MEAS_TEMPERATURE = 0x03, MEAS_HUMIDITY = 0x05, WRITE_STATUS = 0x06, READ_STATUS = 0x07, SOFT_RESET = 0x1E };

static int sck, out, level;	/* SCK's level; the controller's DATA pin: output or input, and level written */
static int pull;		/* the sensor pulls DATA low */
static int armed;		/* DATA fell while SCK was high: the first half of a transmission start */
static int mode, bits, byte, status, tx[2], ntx, itx;

/* DATA has a pull-up: it is high unless one side pulls it low */
static int line(void) {
	return !(pull || (out && !level));
}

static int reading(const char *name) {
	const char *value = getenv(name);
	return value ? atoi(value) : 0;
}

/* Starts sending: the first bit, MSB first, goes on DATA at once (for a measurement, its end) */
static void send(int first, int second, int count) {
	tx[0] = first;
	tx[1] = second;
	ntx = count;
	itx = 0;
	bits = 0;
	mode = SENDING;
	pull = !(tx[0] & 0x80);
}

/* A byte the controller sent, after its acknowledgement */
static void received(void) {
	if (mode == STATUS) {
		status = byte & 0x07;
		mode = IDLE;
	} else if (byte == MEAS_TEMPERATURE || byte == MEAS_HUMIDITY) {
		int value = reading(byte == MEAS_TEMPERATURE ? "SHT1X_STUB_SO_T" : "SHT1X_STUB_SO_RH");
		send(value >> 8 & 0xFF, value & 0xFF, 2);
	} else if (byte == READ_STATUS) {
		send(status, 0, 1);
	} else if (byte == WRITE_STATUS) {
		mode = STATUS;
		bits = byte = 0;
	} else {
		if (byte == SOFT_RESET)
			status = 0;
		mode = IDLE;
	}
}

static void clockRises(void) {
	if ((mode == COMMAND || mode == STATUS) && bits < 8) {
		byte = byte << 1 | line();
		bits++;
	}
}

static void clockFalls(void) {
	if (mode == COMMAND || mode == STATUS) {
		if (bits == 8) {
			pull = 1;
			bits = 9;
		} else if (bits == 9) {
			pull = 0;
			received();
		}
	} else if (mode == SENDING) {
		bits++;
		if (bits < 8) {
			pull = !(tx[itx] >> (7 - bits) & 1);
		} else if (bits == 8) {
			pull = 0;
		} else if (out && !level && ++itx < ntx) {
			bits = 0;
			pull = !(tx[itx] & 0x80);
		} else {
			mode = IDLE;
		}
	}
}

/* Applies a change of the controller's DATA pin and watches for a transmission start */
static void dataChanges(int *field, int value) {
	int before = line();
	*field = value;
	if (sck && line() != before) {
		if (!line()) {
			armed = 1;
		} else if (armed) {
			armed = 0;
			mode = COMMAND;
			bits = byte = pull = 0;
		}
	}
}

void gpio_dir(int pin, int dirOut) {
	if (pin == DATA_PIN)
		dataChanges(&out, dirOut);
}

void gpio_write(int pin, int value) {
	if (pin == DATA_PIN) {
		dataChanges(&level, value);
	} else if (pin == SCK_PIN && value != sck) {
		sck = value;
		if (sck)
			clockRises();
		else
			clockFalls();
	}
}

int gpio_read(int pin) {
	if (pin == DATA_PIN)
		return line();
	return pin == SCK_PIN ? sck : 1;
}
