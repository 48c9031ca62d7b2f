package norvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SHT1XTest {
	@Test
	public void enumsCarryTheNativeValuesAndMapBack() {
		assertEquals(0x1E, SHT1X_CMD_T.SHT1X_CMD_SOFT_RESET.swigValue());
		assertEquals(4, SHT1X_VOLTS_T.SHT1X_VOLTS_2_5.swigValue());
		assertSame(SHT1X_CMD_T.SHT1X_CMD_MEAS_HUMIDITY, SHT1X_CMD_T.swigToEnum(0x05));
		assertSame(SHT1X_STATUS_BITS_T.SHT1X_STATUS_HEATER_EN, SHT1X_STATUS_BITS_T.swigToEnum(4));
		assertSame(SHT1X_STATUS_BITS_T.SHT1X_STATUS_LOW_VOLT, SHT1X_STATUS_BITS_T.swigToEnum(0x40));
		assertSame(SHT1X_VOLTS_T.SHT1X_VOLTS_3, SHT1X_VOLTS_T.swigToEnum(3));
	}

	@Test(expected = IllegalArgumentException.class)
	public void swigToEnumRejectsAValueOfNoConstant() {
		SHT1X_CMD_T.swigToEnum(0x04);
	}
}
