/*
 * Tests CreateDataFile.main end to end. Each test builds a table definition workbook in a
 * temporary directory and runs main with a record count, the workbook path, an output directory
 * and a starting sequence of 100. It then checks the single output file line by line against
 * per-column patterns. Both .xlsx and .xls workbooks are covered, as is rejection of bad arguments
 * with nothing written.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateDataFileTest {
	@TempDir
	File dir;

	private static final String HEADER = "Index,Column,Type,Size,PK,Null,Format,Content,Min,Max";

	/**
	 * Writes the header and the rows ("|" between cells, no cell where empty) to the first sheet,
	 * then runs main.
	 */
	private List<String> run(Workbook workbook, String fileName, String count, String... rows) throws Exception {
		// The sheet name T_TEST is what the output file name is expected to start with.
		Row row = workbook.createSheet("T_TEST").createRow(0);
		String[] header = HEADER.split(",");
		for (int c = 0; c < header.length; c++)
			row.createCell(c).setCellValue(header[c]);
		for (int r = 0; r < rows.length; r++) {
			row = workbook.getSheetAt(0).createRow(r + 1);
			String[] cells = rows[r].split("\\|");
			for (int c = 0; c < cells.length; c++) {
				// Empty cells are left absent, while a single space is written as a text cell.
				if (cells[c].isEmpty())
					continue;
				// All-digit cells become numeric cells, so a size such as 6,2 stays text.
				if (cells[c].matches("[0-9]+"))
					row.createCell(c).setCellValue(Integer.parseInt(cells[c]));
				else
					row.createCell(c).setCellValue(cells[c]);
			}
		}
		File book = new File(dir, fileName);
		try (FileOutputStream out = new FileOutputStream(book)) {
			workbook.write(out);
		}
		workbook.close();
		File out = new File(dir, "out");
		out.mkdir();
		CreateDataFile.main(new String[] { count, book.getPath(), out.getPath(), "100" });
		File[] files = out.listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().matches("T_TEST_[0-9]{5}\\.txt"), files[0].getName());
		return Files.readAllLines(files[0].toPath());
	}

	@Test
	public void rejectsBadArgumentsAndWritesNothing() {
		// Output is captured so the error messages can be checked; the finally block restores
		// stdout even if main throws.
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// Only two arguments are given, and the output must contain Parameter illegal!
			CreateDataFile.main(new String[] { "10", "x.xlsx" });
			CreateDataFile.main(new String[] { "1.5", "x.xlsx", dir.getPath() });
			CreateDataFile.main(new String[] { "", "x.xlsx", dir.getPath() });
			CreateDataFile.main(new String[] { "10", "x.xlsx", dir.getPath(), "-1" });
		} finally {
			System.setOut(stdout);
		}
		String text = printed.toString();
		assertTrue(text.contains("Parameter illegal!"), text);
		// Splitting with limit -1 keeps trailing empty strings, so the number of parts minus one
		// counts the occurrences: the 1.5 and empty counts give two matches, hence three parts.
		assertEquals(2, text.split("The Parameter Record_Count is not INT!", -1).length - 1, text);
		assertTrue(text.contains("The Parameter SEQ_ID is not INT!"), text);
		assertEquals(0, dir.list().length);
	}

	@Test
	public void writesEveryTypeFromXlsx() throws Exception {
		List<String> lines = run(new XSSFWorkbook(), "def.xlsx", "5",
				"1|ID|SEQ|10|Y|N| | |0|0",
				"2|FN|VARCHAR|6|N|Y|FN| |0|0",
				"3|VN|VARCHAR|9|N|Y|VN| |2|4",
				"4|AN|VARCHAR|8|N|Y|AN| |0|0",
				"5|MAC|VARCHAR|17|N|Y|MAC| |0|0",
				"6|ODD|VARCHAR|5|N|Y|XX| |0|0",
				"7|QTY|INT|10|N|Y|||0|0",
				"8|AMT|NUMERIC|6,2|N|Y| | |0|0",
				"9|TS|TIMESTAMP|23|N|Y|||0|0",
				"10|DAY|SYSDATE|10|N|Y|yyyy-MM-dd| |0|0",
				"11|SRC|CONTENT|4|N|Y| |Fix|0|0",
				"12|ST|RANDOM|1|N|Y| |a,b,c|0|0",
				"13|UNK|DATE|8|N|Y| | |0|0");
		assertEquals(5, lines.size());
		// Index 0 is null because the sequence field is checked separately. The DATE row adds no
		// field, so 13 rows give 12 fields, and the XX format gives an empty one.
		String[] patterns = { null, "[0-9]{6}", "[0-9]{2,4}", "[A-Z0-9]{8}",
				"([0-9A-F]{2}:){5}[0-9A-F]{2}", "", "[0-9]+", "(0|[1-9][0-9]{0,3})\\.[0-9]{2}",
				"[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2} [0-9]{3}",
				"[0-9]{4}-[0-9]{2}-[0-9]{2}", "FIX", "[ABC]" };
		for (int i = 0; i < lines.size(); i++) {
			String[] fields = lines.get(i).split("\\|", -1);
			assertEquals(patterns.length, fields.length, lines.get(i));
			// The sequence starts at the 100 passed to main and rises by one per line.
			assertEquals(String.valueOf(100 + i), fields[0]);
			for (int f = 1; f < fields.length; f++)
				assertTrue(fields[f].matches(patterns[f]), f + ": " + lines.get(i));
		}
	}

	@Test
	public void writesFromXls() throws Exception {
		List<String> lines = run(new HSSFWorkbook(), "def.xls", "3",
				"1|ID|SEQ|10|Y|N| | |0|0",
				"2|SRC|CONTENT|3|N|Y| |XLS|0|0",
				"3|AMT|NUMERIC|3,0|N|Y| | |0|0");
		assertEquals(3, lines.size());
		for (int i = 0; i < lines.size(); i++)
			assertTrue(lines.get(i).matches((100 + i) + "\\|XLS\\|(0|[1-9][0-9]{0,2})"), lines.get(i));
	}
}
