/*
 * Command-line entry that reads a column definition sheet and hands it to JavaWriteFile, which
 * writes RECORD_COUNT delimited records. main parses the record count, sheet path, output
 * directory and optional starting sequence number into static fields, and JavaWriteFile reads
 * those fields later. readExcel also sets TABLE_NAME from the first sheet's name, so it has to run
 * before any writing. Each data row of the first sheet becomes one TableInfo that describes one
 * output column.
 */
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class CreateDataFile {
	private static String EXTENSION_XLS = "xls";
	private static String EXTENSION_XLSX = "xlsx";
	/**
	 * Index of the first data row, so row 0 is skipped as the header.
	 */
	private static int excelheader = 1;
	private static String EXCEL_PATH = "D:\\Table_test.xlsx";
	public static long RECORD_COUNT = 3000;
	public static String FILE_PATH = "D:\\";
	public static String TABLE_NAME = "";
	
	/**
	 * First value written for SEQ columns: record i gets SEQ_ID + i.
	 */
	public static long SEQ_ID = 1;
	/**
	 * Placed between fields and never after the last one.
	 */
	public static final String SPLIT = "|";

	
	
	

	public static void main(String[] args) {
		// Only three arguments are required, and when the fourth is absent SEQ_ID keeps its
		// default of 1.
		if (args.length < 3) {
			System.out.println("Parameter illegal!");
			System.out
			.println("Run it like this : java -jar CreateDataFile.jar Record_Count TableDefineInfo.xlsx OutPut_File_Path SEQ_ID");
			return ;
		}
		
		// Only plain digits pass the check, so a sign, a decimal point or an empty string is rejected.
		if (intCheck(args[0]) ) {
			// A digit string beyond the long range passes intCheck but throws here, outside the
			// try below.
			RECORD_COUNT = Long.parseLong(args[0]); 
			EXCEL_PATH = args[1];
			FILE_PATH = args[2];
			if( args.length >= 4){
				if(intCheck(args[3]) )
					SEQ_ID = Long.parseLong(args[3]);
				else {
					System.out.println("The Parameter SEQ_ID is not INT!");
					return ;
				}
			}
		}
	   else {
			System.out.println("The Parameter Record_Count is not INT!");
			return ;
	   }
		
		// Read and write failures are printed, not rethrown, so the process still ends normally.
		try {

			List<TableInfo> tableInfoList = readExcel(EXCEL_PATH);
			JavaWriteFile javaWriteFile = new JavaWriteFile();
			javaWriteFile.writeFile(tableInfoList);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 读取excel
	 * 
	 * @param path
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private static List<TableInfo> readExcel(String path)
			throws FileNotFoundException, IOException {
		Workbook workbook = getWorkbook(path);
		// With this policy getCell returns a blank cell instead of null, so the toString calls
		// below need no null checks.
		workbook.setMissingCellPolicy(Row.MissingCellPolicy.CREATE_NULL_AS_BLANK);
		List<TableInfo> result = new ArrayList<>();

		// Only the first sheet is read, and its name becomes TABLE_NAME, which is used in the
		// output file name.
		Sheet sheet = workbook.getSheetAt(0);
		TABLE_NAME = workbook.getSheetName(0);
		for (int rowNum = excelheader; rowNum <= sheet.getLastRowNum(); rowNum++) {
			Row row = sheet.getRow(rowNum);
			TableInfo tableInfo = new TableInfo();
			// Column layout: 0 index, 1 name, 2 type, 3 size, 4 PK flag, 5 nullable flag, 6
			// format, 7 content or choices, 8 min, 9 max.
			tableInfo.setIndex(row.getCell(0).toString().trim());
			tableInfo.setColNm(row.getCell(1).toString().trim()); 
			tableInfo.setDataType(row.getCell(2).toString().trim());

            
				// For NUMERIC the size cell is text holding two numbers split by a comma, so
				// "10,2" gives size1 10 and size2 2. Other types read it as a numeric cell and
				// truncate it to int.
				if ("NUMERIC".equals(tableInfo.getDataType())) {
					String[] size = row.getCell(3).toString().trim().split(",");
					tableInfo.setSize1(Integer.parseInt(size[0]));
					tableInfo.setSize2(Integer.parseInt(size[1]));
				} else {
					Cell cell = row.getCell(3);
					tableInfo.setSize1((int) cell.getNumericCellValue());
				}
			
			
			// The choices are split on commas, so "A,B,C" gives three values, and the same text is
			// still stored as content below.
			if ("RANDOM".equals(tableInfo.getDataType())) {
				String[] randomArray = row.getCell(7).toString().trim()
						.split(",");
				tableInfo.setRandomArray(randomArray);
			}
			// Only an exact "Y" sets the flag, and anything else, including a blank cell, gives
			// false.
			if ("Y".equals(row.getCell(4).toString().trim())) {
				tableInfo.setPK(true);
			} else {
				tableInfo.setPK(false);
			}
			if ("Y".equals(row.getCell(5).toString().trim())) {
				tableInfo.setNull(true);
			} else {
				tableInfo.setNull(false);
			}
			tableInfo.setFormat(row.getCell(6).toString().trim());
			tableInfo.setContent(row.getCell(7).toString().trim());
             
			// Both limits are read as numeric cells and truncated to int; VN columns pass them to
			// their generator.
			tableInfo.setMin((int) row.getCell(8).getNumericCellValue());
			tableInfo.setMax((int) row.getCell(9).getNumericCellValue());
			result.add(tableInfo);

		}
		if (workbook != null) {
			workbook.close();
		}
		return result;
	}

	/**
	 * 判断文件格式
	 * 
	 * @param path
	 * @return
	 */
	private static Workbook getWorkbook(String path) throws IOException {
		Workbook workbook = null;
		// The stream is closed when this block ends, after the workbook constructor has read it.
		// The extension test is case-sensitive, so "A.XLSX" is rejected.
		try (InputStream is = new FileInputStream(path)) {
			if (path.endsWith(EXTENSION_XLS)) {
				workbook = new HSSFWorkbook(is);
			} else if (path.endsWith(EXTENSION_XLSX)) {
				workbook = new XSSFWorkbook(is);
			} else {
				throw new IOException(path + " is not an xls or xlsx file");
			}
		}
		return workbook;
	}
	private static boolean intCheck(String param){
	     // matches needs the whole string to be digits, so "12a" fails and "007" passes.
	     Pattern pattern = Pattern.compile("[0-9]+"); 
	     return pattern.matcher(param).matches();    
	}
}
