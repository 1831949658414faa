import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import processing.core.PApplet;

// Runs one real colormatch under the display, as its main method does, and answers its dialog
// the way the dialog does: by calling fileSelected.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class colormatchTest {
  static final int IMAGE_RGB = 0xC81E28; // (200, 30, 40)
  static colormatch sketch;

  @BeforeAll
  static void start() {
    sketch = new colormatch();
    PApplet.runSketch(new String[] {"colormatch"}, sketch);
  }

  @Test
  @Order(1)
  void pickingAnImageLoadsItAndWithoutOneTheSketchEnds() throws Exception {
    BufferedImage png = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 300; x++)
      for (int y = 0; y < 200; y++)
        png.setRGB(x, y, IMAGE_RGB);
    File file = Files.createTempFile("colormatch", ".png").toFile();
    file.deleteOnExit();
    ImageIO.write(png, "png", file);

    String printed = printedBy(() -> sketch.fileSelected(file));
    assertTrue(printed.contains("User selected " + file.getAbsolutePath()), printed);
    assertEquals(300, sketch.source.width);
    assertEquals(200, sketch.source.height);
    // setup returns once source is set, and frames follow
    waitFor(() -> sketch.frameCount > 2);

    Object picked = sketch.source;
    printed = printedBy(() -> sketch.fileSelected(null));
    assertTrue(printed.contains("Window was closed or the user hit cancel."), printed);
    assertSame(picked, sketch.source);

    // with no image first, the sketch ends instead of waiting in setup
    File textFile = Files.createTempFile("colormatch", ".txt").toFile();
    textFile.deleteOnExit();
    Files.writeString(textFile.toPath(), "not an image");
    endsWhenGiven(null);
    endsWhenGiven(textFile);
  }

  @Test
  @Order(2)
  void holdingAButtonShowsTheNearestFlossUntilReleased() {
    int k = sketch.nearestDMC(0xFF000000 | IMAGE_RGB);
    sketch.mouseX = 250;
    sketch.mouseY = 20;
    sketch.mousePressed = true;
    finishFrames();
    assertEquals(sketch.colors[k], sketch.get(1150, 50));
    assertTrue(inked(1050, 105, 1100, 125), "no label under the swatch");

    sketch.mousePressed = false;
    finishFrames();
    assertEquals(sketch.color(255), sketch.get(1150, 50));
    assertFalse(inked(1050, 105, 1100, 125), "label left after release");
  }

  @Test
  @Order(3)
  void nearestDMCTakesTheClosestAndTheLowerIndexOnTies() {
    int k = sketch.nearestDMC(sketch.color(250, 250, 250));
    assertEquals(341, k);
    assertEquals(3756, sketch.code[k]);

    assertEquals(sketch.colors[19], sketch.colors[51]);
    k = sketch.nearestDMC(sketch.color(167, 139, 136));
    assertEquals(19, k);
    assertEquals(317, sketch.code[k]);

    k = sketch.nearestDMC(sketch.color(255, 255, 255));
    assertEquals(0, k);
    assertEquals(0, sketch.code[k]);
    assertEquals("blanc White", sketch.name[k]);
  }

  // Starts another colormatch and answers its dialog once setup waits. Its exit ends the sketch
  // but is kept from stopping the JVM the tests run in.
  static void endsWhenGiven(File selection) {
    boolean[] ended = {false};
    colormatch other = new colormatch() {
      @Override
      public void exitActual() {
        ended[0] = true;
      }
    };
    PApplet.runSketch(new String[] {"colormatch"}, other);
    waitFor(() -> other.name[359] != null); // init has filled the table
    other.fileSelected(selection);
    waitFor(() -> ended[0]);
  }

  static String printedBy(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      action.run();
    } finally {
      System.setOut(out);
    }
    return bytes.toString();
  }

  // Lets at least two whole frames run with the current mouse state, then stops the loop and
  // waits until the last frame is finished, so the canvas can be read.
  static void finishFrames() {
    int start = sketch.frameCount;
    sketch.loop();
    waitFor(() -> sketch.frameCount > start + 2);
    sketch.noLoop();
    int[] last = {-1};
    waitFor(() -> {
      int now = sketch.frameCount;
      boolean settled = now == last[0];
      last[0] = now;
      return settled;
    });
  }

  static boolean inked(int x0, int y0, int x1, int y1) {
    for (int x = x0; x < x1; x++)
      for (int y = y0; y < y1; y++)
        if (sketch.get(x, y) != sketch.color(255))
          return true;
    return false;
  }

  static void waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 60_000;
    while (!done.getAsBoolean()) {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      try {
        Thread.sleep(200);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
