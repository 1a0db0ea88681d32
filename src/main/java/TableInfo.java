/**
 * One row of the table definition workbook, that is one column of the table to generate.
 */
public class TableInfo {
	/**
	 * Each field keeps its Java default (null, 0 or false) until its setter runs, since no
	 * constructor sets anything.
	 */
	private String index;
	private String colNm;
	private String dataType;
	private int size1;
	private int size2;
	/**
	 * The setter stores and the getter returns the same array reference, so changes a caller makes
	 * to that array afterwards are visible through getRandomArray.
	 */
	private String[] randomArray;
	private boolean pk;
	private boolean nullable;
	private String format;
	private String content;
	/**
	 * min and max are independent ints and nothing here keeps them in order; both read 0 if never
	 * set.
	 */
	private int min;
	private int max;

	public void setIndex(String index) {
		this.index = index;
	}

	public void setColNm(String colNm) {
		this.colNm = colNm;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public int getSize1() {
		return size1;
	}

	public void setSize1(int size1) {
		this.size1 = size1;
	}

	public int getSize2() {
		return size2;
	}

	public void setSize2(int size2) {
		this.size2 = size2;
	}

	public String[] getRandomArray() {
		return randomArray;
	}

	public void setRandomArray(String[] randomArray) {
		this.randomArray = randomArray;
	}

	public void setPK(boolean pk) {
		this.pk = pk;
	}

	/**
	 * Writes the nullable field; the setter name does not follow the field name.
	 */
	public void setNull(boolean nullable) {
		this.nullable = nullable;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
