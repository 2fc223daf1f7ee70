// Stand-in for the colour class of the Android port of iText that the app was written against.
// Here the app uses iText 2.1.7, which takes java.awt.Color, so this class hands both
// constructors that ExistingSolutionDetails.createPDF calls on to java.awt.Color.
package harmony.java.awt;

public class Color extends java.awt.Color {

	public Color(int rgb) {
		super(rgb);
	}

	public Color(int r, int g, int b) {
		super(r, g, b);
	}
}
