/*
 * Draws ints in an inclusive range, builds decimal strings for NUMERIC columns and formats random
 * hex addresses; RandomNumber takes its digits from RandomString rather than from a passed Random.
 */
import java.util.Random;

/**
 * Random numbers in a range, NUMERIC values and network card addresses.
 */
public class RandomRange {

	/**
	 * A random int from start to end, both included; the width is counted in long, so the whole
	 * int range does not overflow.
	 */
	public static int RandomInteger(int start, int end, Random random) {
		// Example: start 3 and end 4 give a width of 2, so nextDouble times 2 truncates to 0 or 1
		// and the result is 3 or 4.
		return (int) (start + (long) (random.nextDouble() * ((long) end - start + 1)));
	}

	/**
	 * A random int from min to max, both included.
	 */
	public static int RandomSmallInt(int min, int max, Random random) {
		return RandomInteger(min, max, random);
	}

	/**
	 * One value of a NUMERIC(firstlen,secondlen) column: a whole part of at most
	 * firstlen-secondlen digits without leading zeros, then secondlen digits after the point,
	 * all 0 when secondZeroFlg is set.
	 */
	public static String RandomNumber(int firstlen, int secondlen, boolean secondZeroFlg) {
		// For firstlen 5 and secondlen 2, three digits such as 007 are drawn and stripped to 7.
		String number = RandomString.getRandomNumberString(firstlen - secondlen).replaceFirst("^0+", "");
		if ("".equals(number))
			number = "0";
		if (secondlen > 0)
			number += "." + (secondZeroFlg ? new String(new char[secondlen]).replace('\0', '0')
					: RandomString.getRandomNumberString(secondlen));
		return number;
	}

	/**
	 * Six random bytes as two hex digits each, joined by ":".
	 */
	public static String RandomNetcardAddress(Random random) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			if (i > 0)
				sb.append(":");
			sb.append(String.format("%02X", random.nextInt(256)));
		}
		return sb.toString();
	}
}
