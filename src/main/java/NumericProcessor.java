/**
 * Each call asks RandomRange.RandomNumber for a value built from the two stored lengths and the
 * flag, and JavaWriteFile always passes false for the flag.
 */
public class NumericProcessor extends ColTypeBaseProcessor {
	private int firstlen;
	private int secondlen;
	private boolean  secondZeroFlg;
	public  NumericProcessor(int firstlen, int secondlen, boolean secondZeroFlg) {
		this.firstlen = firstlen;
		this.secondlen = secondlen;
		this.secondZeroFlg = secondZeroFlg;
	}
	@Override
	public String Dowork() {
		return RandomRange.RandomNumber(this.firstlen, this.secondlen,secondZeroFlg);
		
	}
	
	

}
