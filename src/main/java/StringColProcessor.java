/**
 * Returns a random string on each call. The one-argument form uses a fixed length, while the
 * two-argument form draws a length between minlen and maxlen from this instance's Random on each
 * call. JavaWriteFile uses only the fixed form, for AN.
 */
public class StringColProcessor extends ColTypeBaseProcessor {
	private int len;
	private int minlen;
	private int maxlen;
	private boolean varlen=false;
	
	public StringColProcessor(int len) {
		this.len = len;
	}
	
	public StringColProcessor(int minlen, int maxlen) {
		this.minlen = minlen;
		this.maxlen = maxlen;
		this.varlen=true;
	}

	@Override
	public String Dowork() {
		if (this.varlen) {
			int varlen = RandomRange.RandomSmallInt(this.minlen, this.maxlen,this.random);
			return RandomString.getRandomString(varlen);
		}
		return RandomString.getRandomString(len);
		
	}

}
