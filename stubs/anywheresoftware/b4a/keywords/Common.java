// Stand-in for the B4A core runtime: the keywords that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final Files File = new Files();
	private static final Random random = new Random();

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	/** A length in dip as pixels of this device. */
	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	/** Raises the sub of the module (an activity of the app, by its name) through the module's
	 * process BA, so that a paused activity gets nothing. */
	public static Object CallSub(BA ba, Object module, String sub) throws Exception {
		Class<?> c = Class.forName(ba.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
		return ((BA) c.getField("processBA").get(null)).raiseEvent(module, sub);
	}

	public static class Files {
		public String getDirAssets() {
			return "AssetsDir";
		}

		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		/** Reads a file of the folder, or of the app's assets. */
		public InputStream OpenInput(String dir, String fileName) throws IOException {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		/** Writes each item as a line. */
		public void WriteList(String dir, String fileName, List list) throws IOException {
			try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
					StandardCharsets.UTF_8)) {
				for (int i = 0; i < list.getSize(); i++)
					w.write(list.Get(i) + "\n");
			}
		}

		/** Gives the lines of the file back as strings. */
		public List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName),
					StandardCharsets.UTF_8))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			}
			return list;
		}
	}
}
