/**
 * Returns the number given at construction as text, the same on every call.
 */
public class IntSeqProcessor extends ColTypeBaseProcessor {
	private long num=0;
	public IntSeqProcessor(long num){
		this.num = num;
	}
	
	@Override
	public String Dowork() {
		return Long.toString(num);
		
	}
	
   
}
