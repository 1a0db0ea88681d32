/*
 * Turns the bytes of one fixed file into a column value, each byte as eight zero-padded binary
 * digits, so a 3-byte file gives 24 characters.
 */
import java.io.File;
import java.io.FileInputStream;

public class BlobColProcessor extends ColTypeBaseProcessor {



	@Override
	public String Dowork() {
		return Image2Binary("D:\\2k.jpg");

	}

	public String Image2Binary(String aFileName) {
		// 二进制转换后的字符串
		StringBuilder s = new StringBuilder();

		// 文件对象
		File f = new File(aFileName);

		try {
			// 文件输入流
			FileInputStream in;
			in = new FileInputStream(f);

			byte[] data = null;

			data = new byte[in.available()];

			// 将文件写入缓冲区
			in.read(data);
			// 转二进制, eight bits a byte
			for (byte b : data)
				s.append(String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0'));

			in.close();

		} catch (Exception e) {
			// Errors are only printed, and the digits built so far are returned.
			e.printStackTrace();
		}

		return s.toString();

	}

}
