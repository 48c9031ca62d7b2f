/*
 * Tests the SHT1X wrapper by checking its enum values, the temperature and humidity that update()
 * computes, and how setVolts and writeStatus change those results. Each test gets a fresh sensor
 * on pins 2 and 3, reset in open() and released in close(), so a status written by one test cannot
 * leak into the next. A sensor on pins 4 and 5 checks the failure paths.
 */
package norvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs against the stand-in sensor of stubs/gpio.c on pins 2 and 3, which pom.xml gives the raw readings
 * SO_T = 6510 and SO_RH = 1500. Expected values follow the datasheet's formulas.
 */
public class SHT1XTest {
	/**
	 * Heater is 4 and low resolution is 1, so the register should read back 5 once this is
	 * written.
	 */
	private static final short LOW_AND_HEATER = (short) (SHT1X_STATUS_BITS_T.SHT1X_STATUS_RESOLUTION_LOW.swigValue()
			| SHT1X_STATUS_BITS_T.SHT1X_STATUS_HEATER_EN.swigValue());

	private SHT1X sensor;

	@Before
	public void open() {
		sensor = new SHT1X(2, 3);
		// Starts every test from status 0 with high resolution, so the expected values match the
		// default formulas.
		sensor.reset();
	}

	@After
	public void close() {
		// Runs even when an assertion fails, so the native object is always freed.
		sensor.delete();
	}

	@Test
	public void enumsCarryTheNativeValuesAndMapBack() {
		assertEquals(0x1E, SHT1X_CMD_T.SHT1X_CMD_SOFT_RESET.swigValue());
		assertEquals(4, SHT1X_VOLTS_T.SHT1X_VOLTS_2_5.swigValue());
		assertSame(SHT1X_CMD_T.SHT1X_CMD_MEAS_HUMIDITY, SHT1X_CMD_T.swigToEnum(0x05));
		assertSame(SHT1X_STATUS_BITS_T.SHT1X_STATUS_HEATER_EN, SHT1X_STATUS_BITS_T.swigToEnum(4));
		assertSame(SHT1X_STATUS_BITS_T.SHT1X_STATUS_LOW_VOLT, SHT1X_STATUS_BITS_T.swigToEnum(0x40));
		assertSame(SHT1X_VOLTS_T.SHT1X_VOLTS_3, SHT1X_VOLTS_T.swigToEnum(3));
		// No command has the value 0x04, so the lookup rejects it instead of returning null.
		assertThrows(IllegalArgumentException.class, () -> SHT1X_CMD_T.swigToEnum(0x04));
	}

	@Test
	public void updateMeasuresTemperatureAndHumidity() {
		sensor.update();
		// -40.1 + 0.01 * 6510; -2.0468 + 0.0367 * 1500 - 1.5955E-6 * 1500^2, no compensation at 25 degrees
		assertEquals(25.0f, sensor.getTemperature(), 0.01f);
		assertEquals(49.413f, sensor.getHumidity(), 0.01f);
	}

	@Test
	public void setVoltsPicksTheTemperatureOffset() {
		sensor.setVolts(SHT1X_VOLTS_T.SHT1X_VOLTS_3);
		sensor.update();
		// -39.6 + 0.01 * 6510; humidity compensated: (25.5 - 25) * (0.01 + 0.00008 * 1500) + 49.413
		assertEquals(25.5f, sensor.getTemperature(), 0.01f);
		assertEquals(49.478f, sensor.getHumidity(), 0.01f);
	}

	@Test
	public void writeStatusSetsTheRegisterAndLowResolution() {
		assertEquals(0, sensor.writeStatus(LOW_AND_HEATER));
		assertEquals(5, sensor.readStatus());
		sensor.update();
		// -40.1 + 0.04 * 6510; (220.3 - 25) * (0.01 + 0.00128 * 1500) - 2.0468 + 0.5872 * 1500 - 4.0845E-4 * 1500^2
		assertEquals(220.3f, sensor.getTemperature(), 0.01f);
		// The expected humidity is above 100 %RH, so update() does not clamp its result.
		assertEquals(336.670f, sensor.getHumidity(), 0.01f);
	}

	@Test
	public void resetClearsTheStatusAndRestoresHighResolution() {
		sensor.writeStatus(LOW_AND_HEATER);
		sensor.reset();
		assertEquals(0, sensor.readStatus());
		sensor.update();
		assertEquals(25.0f, sensor.getTemperature(), 0.01f);
	}

	@Test
	public void aSensorThatDoesNotAnswerFails() {
		SHT1X absent = new SHT1X(4, 5);
		// writeStatus reports failure with a nonzero return code, while the other three calls
		// throw.
		assertNotEquals(0, absent.writeStatus(LOW_AND_HEATER));
		assertThrows(RuntimeException.class, absent::update);
		assertThrows(RuntimeException.class, absent::reset);
		assertThrows(RuntimeException.class, absent::readStatus);
		absent.delete();
	}
}
