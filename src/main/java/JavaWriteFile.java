/*
 * Builds one generator per column definition, then writes RECORD_COUNT lines to a new text file in
 * FILE_PATH. Each line calls every generator in column order, upper-cases its output and joins the
 * fields with the separator. Sequence columns instead get SEQ_ID plus the record number. The
 * static settings that CreateDataFile.main stores are read here, so they must be set first.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class JavaWriteFile {
	
	/**
	 * One mebibyte; the writer buffer is four of these.
	 */
	public static final double MEG = Math.pow(1024, 2);
	
	/**
	 * Matched exactly and case-sensitively against the trimmed type column of the sheet.
	 */
	public static final String VARCHAR = "VARCHAR"; 
	 public static final String INT = "INT"; 
	 public static final String NUMRIC = "NUMERIC";
	public static final String BLOB = "BLOB";
	 public static final String TIMESTAMP = "TIMESTAMP";
	 public static final String SYSDATE = "SYSDATE";
	 public static final String CONTENT = "CONTENT";
	 public static final String SEQ = "SEQ";
	 public static final String RANDOM = "RANDOM";
	
	/**
	 * VARCHAR format codes that getProcessorChar chooses between.
	 */
	public static final String FOMART_FN = "FN"; 
	public static final String FOMART_VN = "VN"; 
	 public static final String FOMART_AN = "AN";
	public static final String FOMART_MAC = "MAC";
    
    
    
	public void writeFile(List<TableInfo> tableInfoList) throws Exception {
		 
		 List<ColTypeBaseProcessor> processors = new ArrayList<>();
	     
		 for (int colNum = 0; colNum < tableInfoList.size(); colNum++) {
			 TableInfo tableInfo = tableInfoList.get(colNum);
			    // A type without a case adds no generator, so that column is missing from every
			    // line and the later fields shift left.
			    switch(tableInfo.getDataType()) {
			    case VARCHAR:
			    	processors.add(getProcessorChar(tableInfo));
			        break;
			    case INT:
			    	// INT ignores the sheet's size, min and max, and always uses the bounds 0 and
			    	// Integer.MAX_VALUE.
			    	processors.add(new IntColProcessor(0,Integer.MAX_VALUE));
			        break;
			    case NUMRIC:
			    	processors.add(new NumericProcessor(tableInfo.getSize1(),tableInfo.getSize2(),false));
			        break;
			    case BLOB:
			    	processors.add(new BlobColProcessor());
			        break;
			    case TIMESTAMP:
			    	// A blank format falls back to a pattern with milliseconds, while SYSDATE
			    	// below uses its format as given.
			    	if("".equals(tableInfo.getFormat().trim()))
			    		processors.add(new SysDateColProcessor("yyyy-MM-dd HH:mm:ss SSS"));
			    	else
			    		processors.add(new SysDateColProcessor(tableInfo.getFormat()));
			        break;
			    case SYSDATE:
			    	processors.add(new SysDateColProcessor(tableInfo.getFormat()));
			        break;
			    case CONTENT:
			    	processors.add(new ContentProcessor(tableInfo.getContent()));
			        break;
			    case SEQ:
			    	// The count passed here is not what is written, because the loop below writes
			    	// SEQ_ID + i for this column.
			    	processors.add(new IntSeqProcessor(CreateDataFile.RECORD_COUNT));
			    	break;
			    case RANDOM:
			    	processors.add(new RandomArrayProcessor( tableInfo.getRandomArray()));
			    	break;
			    
			    }
		 }
   
        
		     	long count = CreateDataFile.RECORD_COUNT;
		     	long start = System.currentTimeMillis();
		     	// Name is TABLE_NAME, an underscore, the text from getRandomNumberString(5) and
		     	// ".txt".
		     	File file = new File(CreateDataFile.FILE_PATH + "/"+CreateDataFile.TABLE_NAME+"_"+RandomString.getRandomNumberString(5)+".txt");
				FileWriter writer = new FileWriter(file);
				System.out.println("FileName: "+file.getName());
				BufferedWriter bufferedWriter = new BufferedWriter(writer,
						4 * (int) MEG);
				try {
				for (long i = 0; i < count; i++) {
					StringBuilder sb = new StringBuilder();
					// The class-name test below matches only while IntSeqProcessor has no package;
					// with a package the name gains a prefix and SEQ columns would print the fixed
					// count given at construction.
					for(int j = 0;j<processors.size();j++){
						// sequence columns are numbered from SEQ_ID per record
						if(!"IntSeqProcessor".equals(processors.get(j).getClass().getName()))
							sb.append(processors.get(j).Dowork().toUpperCase());
						else sb.append(CreateDataFile.SEQ_ID +i);
						// Separator only between fields, so N columns give N-1 separators.
						if(j<processors.size()-1)
						    sb.append(CreateDataFile.SPLIT);
					}
					// i is always below count here, so every line, the last one included, ends
					// with a newline.
					if(i <count)
						sb.append("\n");
					bufferedWriter.write(sb.toString());
					// Flushing after every line sends each record to the file at once instead of
					// letting the 4 MB buffer collect them.
					bufferedWriter.flush();
				}
				} finally {
		     	// Closing the BufferedWriter also closes the FileWriter, so the second close has
		     	// no further effect.
		     	bufferedWriter.close();
		     	writer.close();
				}
				long end = System.currentTimeMillis();
				System.out.println("During  : " + (float) (end - start)
						/ 1000 + " seconds");
				System.out.println("Records : " + count);

	}
  
	/**
	 * 1.“FN”,固定长度integer（前面补0） 2.“VN”,长度在范围内，随机长度为：min,max 3.“AN”，固定长度字符，包括字母、数字（固定len）
	 * 4.“MAC”
	 * 
	 * @param tableInfo
	 * @return
	 */
	private  static ColTypeBaseProcessor getProcessorChar(TableInfo tableInfo) {
		// A format without a case returns this base generator, whose empty output leaves the field
		// empty in every line.
		ColTypeBaseProcessor processor = new ColTypeBaseProcessor();

		switch (tableInfo.getFormat()) {
		case FOMART_FN:
			processor = new FixedLenIntColProcessor(tableInfo.getSize1());
			break;
		case FOMART_VN:
			// VN takes its limits from sheet columns 8 and 9, while FN and AN use the size column.
			processor = new VariableLenIntColProcessor(tableInfo.getMin(),tableInfo.getMax());
			break;
		case FOMART_AN:
			processor = new StringColProcessor(tableInfo.getSize1());
			break;
		case FOMART_MAC:
			processor = new RandomMacProcessor();
			break;
		
		}

		return processor;
	}

}
