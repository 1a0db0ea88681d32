/**
 * Each call returns RandomString.getRandomNumberString for the stored min and max, which VN
 * columns take from sheet columns 8 and 9.
 */
public class VariableLenIntColProcessor extends ColTypeBaseProcessor {
	private int min;
	private int max;
	public VariableLenIntColProcessor(int min, int max) {
		this.min = min;
		this.max = max;
	}
	
	@Override
	public String Dowork(){
		return RandomString.getRandomNumberString(min,max);    
	}


}
