/*
 * Tests the column value generators by calling Dowork many times, matching every value against a
 * regular expression and then checking that the set of values or lengths seen covers the expected
 * cases. The coverage checks rely on 500 draws being enough to hit every small outcome.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ColumnProcessorsTest {

	/** Calls Dowork 500 times, checks each value against the pattern and returns the values seen. */
	private static Set<String> values(ColTypeBaseProcessor processor, String pattern) {
		Set<String> seen = new HashSet<>();
		// With three equally likely choices, the chance that 500 draws miss one of them is about 3
		// times (2/3)^500, which is negligible.
		for (int i = 0; i < 500; i++) {
			String value = processor.Dowork();
			assertTrue(value.matches(pattern), value);
			seen.add(value);
		}
		return seen;
	}

	/** The lengths of the values seen. */
	private static Set<Integer> lengths(ColTypeBaseProcessor processor, String pattern) {
		Set<Integer> seen = new HashSet<>();
		for (String value : values(processor, pattern))
			seen.add(value.length());
		return seen;
	}

	@SafeVarargs
	private static <T> Set<T> setOf(T... items) {
		return new HashSet<>(Arrays.asList(items));
	}

	@Test
	public void blobReadsTheFileBits(@TempDir File dir) throws Exception {
		File file = new File(dir, "small.bin");
		Files.write(file.toPath(), new byte[] { 1, 2, 5 });
		BlobColProcessor processor = new BlobColProcessor();
		// Each byte becomes eight bits: 1, 2 and 5 give 00000001, 00000010 and 00000101.
		assertEquals("000000010000001000000101", processor.Image2Binary(file.getPath()));
		// A file that does not exist yields an empty string rather than an exception.
		assertEquals("", processor.Image2Binary(new File(dir, "missing.jpg").getPath()));
	}

	@Test
	public void digitAndLetterStrings() {
		Set<String> fixed = values(new FixedLenIntColProcessor(5), "[0-9]{5}");
		assertTrue(fixed.stream().anyMatch(v -> v.startsWith("0")), "leading zeros");
		assertEquals(setOf(1, 2, 3), lengths(new VariableLenIntColProcessor(1, 3), "[0-9]+"));
		Set<String> letters = values(new StringColProcessor(8), "[a-zA-Z0-9]{8}");
		assertTrue(letters.stream().anyMatch(v -> v.matches(".*[a-zA-Z].*[0-9].*")), "letters and digits");
		assertEquals(setOf(2, 3, 4), lengths(new StringColProcessor(2, 4), "[a-zA-Z0-9]+"));
		assertEquals(setOf("a", "b", "c"), values(new RandomArrayProcessor(new String[] { "a", "b", "c" }), ".*"));
	}

	@Test
	public void integersAndMacAddresses() {
		// An upper bound of Integer.MAX_VALUE must still give only non-negative digit strings.
		values(new IntColProcessor(0, Integer.MAX_VALUE), "[0-9]+");
		assertEquals(setOf("3", "4"), values(new IntColProcessor(3, 4), ".*"));
		values(new RandomMacProcessor(), "([0-9A-F]{2}:){5}[0-9A-F]{2}");
	}

	@Test
	public void numericPrecisionAndScale() {
		// Precision 5 and scale 2 leave at most three whole digits without leading zeros, then
		// exactly two decimals.
		Set<String> numbers = values(new NumericProcessor(5, 2, false), "(0|[1-9][0-9]{0,2})\\.[0-9]{2}");
		assertTrue(numbers.stream().anyMatch(v -> !v.endsWith("00")), "random decimals");
		values(new NumericProcessor(5, 2, true), "(0|[1-9][0-9]{0,2})\\.00");
		values(new NumericProcessor(3, 0, false), "0|[1-9][0-9]{0,2}");
		// When precision equals scale there are no whole digits, so the whole part is 0.
		values(new NumericProcessor(2, 2, false), "0\\.[0-9]{2}");
	}
}
