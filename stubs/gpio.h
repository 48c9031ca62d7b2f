/* The board's GPIO pin calls that the SHT1x driver makes. stubs/gpio.c is a stand-in board behind them. */
#ifndef GPIO_H
#define GPIO_H

/* out: 1 makes the pin an output, 0 an input (released) */
void gpio_dir(int pin, int out);
void gpio_write(int pin, int level);
int gpio_read(int pin);

#endif
