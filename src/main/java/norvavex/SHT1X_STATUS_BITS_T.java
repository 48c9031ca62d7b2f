/*
 * Names the status-register bits as constants, taking each bit's int value from the native library
 * when the class initializes. swigValue gives the raw value, toString gives the name, and
 * swigToEnum maps a value back to its constant.
 */
package norvavex;

public final class SHT1X_STATUS_BITS_T {
  public final static SHT1X_STATUS_BITS_T SHT1X_STATUS_RESOLUTION_LOW = new SHT1X_STATUS_BITS_T("SHT1X_STATUS_RESOLUTION_LOW", javaupm_sht1xJNI.SHT1X_STATUS_RESOLUTION_LOW_get());
  public final static SHT1X_STATUS_BITS_T SHT1X_STATUS_NO_RELOAD_FROM_OTP = new SHT1X_STATUS_BITS_T("SHT1X_STATUS_NO_RELOAD_FROM_OTP", javaupm_sht1xJNI.SHT1X_STATUS_NO_RELOAD_FROM_OTP_get());
  public final static SHT1X_STATUS_BITS_T SHT1X_STATUS_HEATER_EN = new SHT1X_STATUS_BITS_T("SHT1X_STATUS_HEATER_EN", javaupm_sht1xJNI.SHT1X_STATUS_HEATER_EN_get());
  public final static SHT1X_STATUS_BITS_T SHT1X_STATUS_LOW_VOLT = new SHT1X_STATUS_BITS_T("SHT1X_STATUS_LOW_VOLT", javaupm_sht1xJNI.SHT1X_STATUS_LOW_VOLT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues by the value itself and confirms the match. If a constant's
   * value differs from its index, say value 4 at index 2, the check fails and the linear scan
   * finds it.
   */
  public static SHT1X_STATUS_BITS_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached only when no constant carries the value, including any negative value.
    throw new IllegalArgumentException("No enum " + SHT1X_STATUS_BITS_T.class + " with value " + swigValue);
  }

  private SHT1X_STATUS_BITS_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SHT1X_STATUS_BITS_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SHT1X_STATUS_BITS_T(String swigName, SHT1X_STATUS_BITS_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Holds the constants in declaration order, which is the order the fast path in swigToEnum
   * indexes.
   */
  private static SHT1X_STATUS_BITS_T[] swigValues = { SHT1X_STATUS_RESOLUTION_LOW, SHT1X_STATUS_NO_RELOAD_FROM_OTP, SHT1X_STATUS_HEATER_EN, SHT1X_STATUS_LOW_VOLT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
