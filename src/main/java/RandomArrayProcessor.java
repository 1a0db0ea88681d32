/**
 * Each call returns what RandomString.getRandomArray gives for the choices split from the sheet's
 * RANDOM column.
 */
public class RandomArrayProcessor extends ColTypeBaseProcessor {
	private String[] randomArray = null;
	
	public RandomArrayProcessor(String[] randomArray) {
		this.randomArray = randomArray;
	}
	
	@Override
	public String Dowork() {
		return RandomString.getRandomArray(randomArray);

	}

}
