/*
 * Enumerates supply-voltage settings passed to SHT1X.setVolts, which hands the native code the int
 * from swigValue. Each constant's int is fetched from the native library during class
 * initialization, so loading this class also initializes javaupm_sht1xJNI.
 */
package norvavex;

public final class SHT1X_VOLTS_T {
  public final static SHT1X_VOLTS_T SHT1X_VOLTS_5 = new SHT1X_VOLTS_T("SHT1X_VOLTS_5", javaupm_sht1xJNI.SHT1X_VOLTS_5_get());
  public final static SHT1X_VOLTS_T SHT1X_VOLTS_4 = new SHT1X_VOLTS_T("SHT1X_VOLTS_4", javaupm_sht1xJNI.SHT1X_VOLTS_4_get());
  public final static SHT1X_VOLTS_T SHT1X_VOLTS_3_5 = new SHT1X_VOLTS_T("SHT1X_VOLTS_3_5", javaupm_sht1xJNI.SHT1X_VOLTS_3_5_get());
  public final static SHT1X_VOLTS_T SHT1X_VOLTS_3 = new SHT1X_VOLTS_T("SHT1X_VOLTS_3", javaupm_sht1xJNI.SHT1X_VOLTS_3_get());
  public final static SHT1X_VOLTS_T SHT1X_VOLTS_2_5 = new SHT1X_VOLTS_T("SHT1X_VOLTS_2_5", javaupm_sht1xJNI.SHT1X_VOLTS_2_5_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A value equal to its position, such as 2 at SHT1X_VOLTS_3_5's index 2, returns directly. Any
   * other value is matched by scanning all five constants.
   */
  public static SHT1X_VOLTS_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SHT1X_VOLTS_T.class + " with value " + swigValue);
  }

  private SHT1X_VOLTS_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * swigNext becomes the given value plus one (3 gives 4), for constants built with the name-only
   * constructor.
   */
  private SHT1X_VOLTS_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SHT1X_VOLTS_T(String swigName, SHT1X_VOLTS_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SHT1X_VOLTS_T[] swigValues = { SHT1X_VOLTS_5, SHT1X_VOLTS_4, SHT1X_VOLTS_3_5, SHT1X_VOLTS_3, SHT1X_VOLTS_2_5 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
