/**
 * Each call returns RandomRange.RandomInteger for the stored bounds as decimal text, using this
 * instance's Random; JavaWriteFile passes 0 and Integer.MAX_VALUE.
 */
public class IntColProcessor extends ColTypeBaseProcessor {
	private int start;  
    private int end;
    
    public IntColProcessor(int aStart, int aEnd){
        this.start = aStart;
        this.end = aEnd;
    }

	@Override
	public String Dowork() {
		return Integer.toString(RandomRange.RandomInteger(this.start, this.end,this.random));
		
	}
	
}
