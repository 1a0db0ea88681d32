/**
 * Each call returns RandomString.getRandomNumberString for the stored length, which comes from the
 * sheet's size for FN.
 */
public class FixedLenIntColProcessor extends ColTypeBaseProcessor {
	private int len;
	public FixedLenIntColProcessor(int len) {
		this.len = len;
	}
	
	@Override
	public String Dowork(){
		return RandomString.getRandomNumberString(len);
	}
	
}
