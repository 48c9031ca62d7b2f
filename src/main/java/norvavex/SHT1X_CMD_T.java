/*
 * Fixed set of command constants whose int codes are read from the native library at class load.
 * Each keeps its name for toString and its code for swigValue, and swigToEnum turns a code back
 * into its constant.
 */
package norvavex;

public final class SHT1X_CMD_T {
  public final static SHT1X_CMD_T SHT1X_CMD_MEAS_TEMPERATURE = new SHT1X_CMD_T("SHT1X_CMD_MEAS_TEMPERATURE", javaupm_sht1xJNI.SHT1X_CMD_MEAS_TEMPERATURE_get());
  public final static SHT1X_CMD_T SHT1X_CMD_MEAS_HUMIDITY = new SHT1X_CMD_T("SHT1X_CMD_MEAS_HUMIDITY", javaupm_sht1xJNI.SHT1X_CMD_MEAS_HUMIDITY_get());
  public final static SHT1X_CMD_T SHT1X_CMD_WRITE_STATUS = new SHT1X_CMD_T("SHT1X_CMD_WRITE_STATUS", javaupm_sht1xJNI.SHT1X_CMD_WRITE_STATUS_get());
  public final static SHT1X_CMD_T SHT1X_CMD_READ_STATUS = new SHT1X_CMD_T("SHT1X_CMD_READ_STATUS", javaupm_sht1xJNI.SHT1X_CMD_READ_STATUS_get());
  public final static SHT1X_CMD_T SHT1X_CMD_SOFT_RESET = new SHT1X_CMD_T("SHT1X_CMD_SOFT_RESET", javaupm_sht1xJNI.SHT1X_CMD_SOFT_RESET_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which hits when codes run 0, 1, 2 in declaration
   * order. Otherwise it scans, so a code of 7 stored at index 1 is still found, and an unmatched
   * code throws.
   */
  public static SHT1X_CMD_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SHT1X_CMD_T.class + " with value " + swigValue);
  }

  private SHT1X_CMD_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the next code in swigNext for any later constant built without an explicit code.
   */
  private SHT1X_CMD_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SHT1X_CMD_T(String swigName, SHT1X_CMD_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so the array is filled with initialized objects rather than
   * nulls.
   */
  private static SHT1X_CMD_T[] swigValues = { SHT1X_CMD_MEAS_TEMPERATURE, SHT1X_CMD_MEAS_HUMIDITY, SHT1X_CMD_WRITE_STATUS, SHT1X_CMD_READ_STATUS, SHT1X_CMD_SOFT_RESET };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
