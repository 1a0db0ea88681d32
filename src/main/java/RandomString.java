/*
 * Builds random strings by picking each character independently and uniformly from a fixed
 * alphabet, all through one static Random that RandomRange also receives when a length is drawn.
 */
import java.util.Random;

/**
 * Random strings of digits or of letters and digits.
 */
public class RandomString {
	private static final String DIGITS = "0123456789";
	private static final String LETTERS_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + DIGITS;
	private static final Random random = new Random();

	/**
	 * Exactly len digits, leading zeros allowed.
	 */
	public static String getRandomNumberString(int len) {
		return getRandomChars(DIGITS, len);
	}

	/**
	 * Digits whose length is itself random from min to max, both included.
	 */
	public static String getRandomNumberString(int min, int max) {
		// The length is drawn first, with both ends included, and then that many digits; min 1 and
		// max 3 give lengths 1, 2 or 3.
		return getRandomNumberString(RandomRange.RandomSmallInt(min, max, random));
	}

	/**
	 * Exactly len letters and digits.
	 */
	public static String getRandomString(int len) {
		return getRandomChars(LETTERS_DIGITS, len);
	}

	/**
	 * One element of the array, picked at random.
	 */
	public static String getRandomArray(String[] array) {
		// An empty array makes nextInt(0) throw IllegalArgumentException.
		return array[random.nextInt(array.length)];
	}

	private static String getRandomChars(String chars, int len) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < len; i++)
			sb.append(chars.charAt(random.nextInt(chars.length())));
		return sb.toString();
	}
}
