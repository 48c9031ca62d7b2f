import norvavex.SHT1X;

/** Prints the temperature and humidity of an SHT1x with DATA on pin 2 and SCK on pin 3, a few times. */
public class SHT1XExample {
	public static void main(String[] args) throws InterruptedException {
		SHT1X sensor = new SHT1X(2, 3);
		for (int i = 0; i < 3; i++) {
			sensor.update();
			System.out.printf("%.1f degrees C, %.1f %%RH%n", sensor.getTemperature(), sensor.getHumidity());
			Thread.sleep(1000);
		}
		sensor.delete();
	}
}
