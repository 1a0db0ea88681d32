/**
 * Returns the same text, given at construction, on every call.
 */
public class ContentProcessor extends ColTypeBaseProcessor {
	private String content;
	public ContentProcessor(String content) {
		
		this.content = content;
	}
	
	@Override	
	public String Dowork() {
		return content;

	}
}
