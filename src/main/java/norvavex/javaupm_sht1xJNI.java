/*
 * Declares the native entry points the wrapper and enum classes call: getters for constant values,
 * creation and deletion of the native object by a long handle, and per-operation calls that take
 * the handle along with its wrapper. The static block loads the javaupm_sht1x library when the
 * class initializes. If loading fails, it prints the error and exits the JVM with status 1.
 */
package norvavex;

public class javaupm_sht1xJNI {
	public final static native int SHT1X_CMD_MEAS_TEMPERATURE_get();

	public final static native int SHT1X_CMD_MEAS_HUMIDITY_get();

	public final static native int SHT1X_CMD_WRITE_STATUS_get();

	public final static native int SHT1X_CMD_READ_STATUS_get();

	public final static native int SHT1X_CMD_SOFT_RESET_get();

	public final static native int SHT1X_STATUS_RESOLUTION_LOW_get();

	public final static native int SHT1X_STATUS_NO_RELOAD_FROM_OTP_get();

	public final static native int SHT1X_STATUS_HEATER_EN_get();

	public final static native int SHT1X_STATUS_LOW_VOLT_get();

	public final static native int SHT1X_VOLTS_5_get();

	public final static native int SHT1X_VOLTS_4_get();

	public final static native int SHT1X_VOLTS_3_5_get();

	public final static native int SHT1X_VOLTS_3_get();

	public final static native int SHT1X_VOLTS_2_5_get();

	/**
	 * Returns the handle that SHT1X keeps in swigCPtr and later passes back to delete_SHT1X.
	 */
	public final static native long new_SHT1X(long jarg1, long jarg2);

	public final static native void delete_SHT1X(long jarg1);

	public final static native void SHT1X_reset(long jarg1, SHT1X jarg1_);

	public final static native void SHT1X_update(long jarg1, SHT1X jarg1_);

	public final static native float SHT1X_getTemperature(long jarg1,
			SHT1X jarg1_);

	public final static native float SHT1X_getHumidity(long jarg1, SHT1X jarg1_);

	public final static native short SHT1X_readStatus(long jarg1, SHT1X jarg1_);

	public final static native int SHT1X_writeStatus(long jarg1, SHT1X jarg1_,
			short jarg2);

	/**
	 * jarg2 carries the code from SHT1X_VOLTS_T.swigValue().
	 */
	public final static native void SHT1X_setVolts(long jarg1, SHT1X jarg1_,
			int jarg2);

	static {
		try {
			System.loadLibrary("javaupm_sht1x");
		} catch (UnsatisfiedLinkError e) {
			System.err.println("Native code library failed to load. \n" + e);
			System.exit(1);
		}
	}

}
