/**
 * Each call returns the current time as epoch milliseconds in decimal.
 */
public class TimeStampColProcessor extends ColTypeBaseProcessor {

  
	@Override	
	public String Dowork() {
		 return Long.toString(System.currentTimeMillis());

	}
}
