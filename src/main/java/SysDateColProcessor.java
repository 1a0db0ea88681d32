/*
 * Each call formats the current time with the stored SimpleDateFormat pattern, so the value
 * changes as records are written.
 */
import java.text.SimpleDateFormat;

public class SysDateColProcessor extends ColTypeBaseProcessor {
	private String format;
	
	public SysDateColProcessor(String format) {
		this.format = format;
	}
	
  @Override
	public String Dowork() {
		
		SimpleDateFormat sdf = new SimpleDateFormat(format);
	    //获取当前时间   
	    return sdf.format(System.currentTimeMillis()); 
		
	}

}
