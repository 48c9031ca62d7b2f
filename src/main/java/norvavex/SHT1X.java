/*
 * Wraps a native sensor object reached through the handle in swigCPtr. The public constructor
 * creates it from two pin numbers, and every operation forwards the handle and this to a matching
 * native call. delete frees the object only when this wrapper owns it.
 */
package norvavex;

public class SHT1X {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected SHT1X(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * A null wrapper yields handle 0 rather than throwing.
	 */
	protected static long getCPtr(SHT1X obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}
	
	/**
	 * Zeroing the handle makes repeat calls do nothing, such as finalize running after an explicit
	 * delete.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				javaupm_sht1xJNI.delete_SHT1X(swigCPtr);
			}
			
			swigCPtr = 0;
		}
	}
	
	public SHT1X(long dataPin, long clockPin) {
		this(javaupm_sht1xJNI.new_SHT1X(dataPin, clockPin), true);
	}

	public void reset() {
		javaupm_sht1xJNI.SHT1X_reset(swigCPtr, this);
	}

	public void update() {
		javaupm_sht1xJNI.SHT1X_update(swigCPtr, this);
	}

	public float getTemperature() {
		return javaupm_sht1xJNI.SHT1X_getTemperature(swigCPtr, this);
	}

	public float getHumidity() {
		return javaupm_sht1xJNI.SHT1X_getHumidity(swigCPtr, this);
	}

	public short readStatus() {
		return javaupm_sht1xJNI.SHT1X_readStatus(swigCPtr, this);
	}

	public int writeStatus(short newStatus) {
		return javaupm_sht1xJNI.SHT1X_writeStatus(swigCPtr, this, newStatus);
	}

	public void setVolts(SHT1X_VOLTS_T sv) {
		javaupm_sht1xJNI.SHT1X_setVolts(swigCPtr, this, sv.swigValue());
	}
}
