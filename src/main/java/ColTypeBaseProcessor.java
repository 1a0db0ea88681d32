/*
 * Base column generator: subclasses override Dowork to produce one field's text per call, and the
 * default returns empty text.
 */
import java.util.Random;

public class ColTypeBaseProcessor {
	public final Random random= new Random();
	public String colName;
	public ColTypeBaseProcessor() {
		
	}
	public ColTypeBaseProcessor(String aColName) {
		this.colName = aColName;
	}
	
	public String Dowork(){
		return "";
	}

	
}
