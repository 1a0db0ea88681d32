/**
 * Each call returns RandomRange.RandomNetcardAddress, built with this instance's own Random.
 */
public class RandomMacProcessor extends ColTypeBaseProcessor {
	public RandomMacProcessor(){
		
	}
	
	@Override
	public String Dowork() {
		return RandomRange.RandomNetcardAddress(this.random);
		
	}

}
