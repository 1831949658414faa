/*
 * Picks an image through a file dialog, draws it each frame, and while the mouse button is held
 * reports the catalogue colour closest to the pixel under the pointer. main starts the sketch,
 * settings fixes the window size, and setup opens the dialog, fills the colour table and then
 * waits until fileSelected has loaded an image or ended the sketch. Every frame, draw repaints the
 * image, samples the canvas at the mouse position and passes that pixel to nearestDMC. nearestDMC
 * scans the table and returns an index that draw looks up in the parallel code, name and colors
 * arrays to print the number and name and paint a swatch. The image field and the three arrays are
 * the state the methods share.
 */
import java.io.File;

import processing.core.PApplet;
import processing.core.PImage;

// Shows the DMC floss colour nearest to the pixel under the mouse
// in a chosen image.

public class colormatch extends PApplet {
  /**
   * Sizes the three parallel arrays and bounds the scan in nearestDMC, so it sets how many slots
   * exist and how many are compared. Slots that init never writes keep Java's defaults: 0 in code
   * and colors, null in name.
   */
  final int NCOLORS = 370;
  /**
   * source stays null until fileSelected loads an image. setup's wait loop tests it, and draw
   * needs it set before the first frame. z is given the same reference, not a copy.
   */
  PImage source, z;
  String fileName;
  /**
   * Each slot is a packed ARGB int made by color(), and slot i belongs with code[i] and name[i].
   * The shared index is the only link between the three arrays, so adding, removing or moving an
   * entry means changing all three at the same index.
   */
  int colors[] = new int[NCOLORS];
  String name[] = new String[NCOLORS];
  /**
   * Holds the catalogue numbers that draw prints. They are plain ints, so the white entry's 0
   * prints as "0".
   */
  int code[] = new int[NCOLORS];
  String lines[];
  int histogram[] = new int[NCOLORS];
  int Nc;
  int newColors[];

  /**
   * Runs once, after settings. selectInput returns at once and calls fileSelected later on another
   * thread, so setup has to wait itself for an image. init runs while the dialog is open, which
   * has the table filled before draw first calls nearestDMC.
   */
  public void setup() {
    // The callback is named by a string, and Processing finds the method by that name on this
    // sketch object. If fileSelected is renamed without changing this string, the callback is
    // never reached and setup keeps waiting.
    selectInput("Select an image:", "fileSelected");
    // init only fills the arrays and does not need an image, so it can run while the user is still
    // choosing a file.
    init();
    // block until an image has been chosen, or until fileSelected has called exit for want of one
    while (source == null && !finished)
      delay(100);
  }

  /**
   * Called by Processing once the dialog closes, with null if it was cancelled or closed. Whatever
   * happens, afterwards either source holds an image or exit has been requested, and one of the
   * two is what releases setup's wait loop.
   */
  public void fileSelected(File selection) {
    if (selection == null) 
      println("Window was closed or the user hit cancel.");
    else {
      // Logs the full path so a file that then fails to load can still be identified from the
      // console.
      println("User selected " + selection.getAbsolutePath());
      // Processing's loadImage chooses a decoder by file extension and returns null when the file
      // cannot be read or decoded. The null test below covers that case as well as cancellation.
      source = loadImage(selection.getAbsolutePath());
      // Copies the reference, not the pixels, so z and source point at the same PImage.
      z = source;
    }
    // With no image (cancelled, or a file that cannot be loaded) there is nothing to draw: end the
    // sketch rather than leave setup waiting.
    if (source == null)
      exit();
  }

  /**
   * Runs every frame. The white background wipes the last frame's text and swatch, so the overlay
   * shows only while the button is held. The image is drawn at its own size from the top-left
   * corner. Parts of an image bigger than the 1200 by 1000 window are cut off, and the window area
   * beyond a smaller image stays white.
   */
  public void draw() {
    background(255); 
    // Drawing the image before sampling is what lets get below read an image pixel rather than
    // blank canvas.
    image(source, 0, 0);
    // mousePressed is polled once per frame, so the lookup repeats on every frame the button stays
    // down and follows the pointer as it drags.
    if (mousePressed) {
      // get reads the canvas, not source, so the sample is exactly what is on screen. Over the
      // image that is an image pixel. Outside it, it is the white background, which matches the
      // blanc entry. The previous overlay was erased by background, so it is never sampled back.
      int p = get(mouseX, mouseY);
      // k is an index into the table, not a catalogue number. code[k], name[k] and colors[k] all
      // rely on the arrays being aligned.
      int k = nearestDMC(p);
      // Black fill for the labels. It is set here because the swatch below changes the fill, and
      // that fill would otherwise still apply to text on the next frame.
      fill(0);
      // Printed over the image near the top-left, so on a dark image the black text can be hard to
      // read.
      text("Nearest colour is " + str(code[k]), 20, 50);
      text(name[k], 30, 80);
      // Placed 150 pixels from the right edge at y 120, under the swatch, which covers y 0 to 100.
      // Both positions follow the window width set in settings.
      text(name[k] + "  " + str(code[k]), width-150, 120);
      // Fills the swatch with the table's colour for the match, not the sampled pixel, so the user
      // can compare the two by eye.
      fill(colors[k]);
      // A 100 by 100 square in the top-right corner in the default corner rect mode, outlined with
      // the default stroke.
      rect(width-100, 0, 100, 100);
    }
  }

  /**
   * Linear search of the table by straight-line distance in RGB space, ignoring alpha. For
   * example, pixel (250,250,250) is sqrt(25+25+25), about 8.66, from white at index 0, but
   * sqrt(4+4+4), about 3.46, from (248,248,252) at index 341. So index 341 replaces white as the
   * best match, and a later entry replaces it only if it is closer still.
   */
  public int nearestDMC(int p) {
    // The value -1 can only come back if the loop never runs, that is if NCOLORS is zero. Any
    // larger table always yields an index.
    int res = -1;
    // The start value is far above the largest possible RGB distance, sqrt(3 × 255²), about 441.7.
    // So the first entry always becomes the current best.
    float dmin = 1e12f;
    // In the default 0 to 255 RGB mode, red, green and blue return floats in that range taken from
    // the packed int, which is why the distance can use them directly.
    float r = red(p);
    float g = green(p);
    float b = blue(p);
    for (int i = 0; i < NCOLORS; i++) {
      // dist works in float and takes the square root for each entry. Comparing squared distances
      // would give the same order, because the square root does not change which value is smaller.
      float d = dist(red(colors[i]), green(colors[i]), blue(colors[i]), r, g, b);
      // The strict comparison keeps the earlier index on a tie. Where two slots hold the same
      // colour, the later one is never returned: entries 19 and 51 share (167,139,136), 49 and 296
      // share (194,101,76), 103 and 247 share (255,91,0), and 203 and 204 share (153,92,48).
      if (d < dmin) {
        dmin = d;
        res = i;
      }
    }
    // Returns the table index. The caller maps it to a number, a name and a colour.
    return res;
  }

  /**
   * Fills the parallel arrays three assignments at a time, with the catalogue numbers in ascending
   * order. nearestDMC reads the whole table every time, so order matters only for which of two
   * equal colours wins a tie. It is called from setup, and nothing in the sketch calls colorMode,
   * so each color() call packs its arguments as 0 to 255 RGB with full alpha.
   */
  public void init() {
    // Entry 0 is the white thread, with number 0. It is also the match for the white background
    // around a small image.
    code[0] = 0;
    name[0] = "blanc White";
    // color(255,255,255) packs to 0xFFFFFFFF, which as a Java int is -1. nearestDMC never looks at
    // the int's sign, only at the channels it extracts.
    colors[0] = color(255, 255, 255);
    code[1] = 208;
    name[1] = "Lavender-VY DK";
    // Worked packing: 148, 91 and 128 are 0x94, 0x5B and 0x80, so this slot holds 0xFF945B80.
    colors[1] = color(148, 91, 128);
    code[2] = 209;
    name[2] = "Lavender-DK";
    colors[2] = color(206, 148, 186);
    code[3] = 210;
    name[3] = "Lavender-MD";
    colors[3] = color(236, 207, 225);
    code[4] = 211;
    name[4] = "Lavender-LT";
    colors[4] = color(243, 218, 228);
    code[5] = 221;
    name[5] = "Shell Pink-VY DK";
    colors[5] = color(156, 41, 74);
    code[6] = 223;
    name[6] = "Shell Pink-LT";
    colors[6] = color(219, 128, 115);
    code[7] = 224;
    name[7] = "Shell Pink-VY LT";
    colors[7] = color(255, 199, 176);
    code[8] = 225;
    name[8] = "Shell Pink-ULT VY L";
    colors[8] = color(255, 240, 228);
    code[9] = 300;
    name[9] = "Mahogany-VY DK";
    colors[9] = color(143, 57, 38);
    code[10] = 301;
    name[10] = "Mahogany-MD";
    colors[10] = color(209, 102, 84);
    code[11] = 304;
    name[11] = "Christmas Red-MD";
    colors[11] = color(188, 0, 97);
    code[12] = 307;
    name[12] = "Lemon";
    colors[12] = color(255, 231, 109);
    code[13] = 309;
    name[13] = "Rose-DP";
    colors[13] = color(214, 43, 91);
    code[14] = 310;
    name[14] = "Black";
    // Packs to 0xFF000000. That differs from the default int 0 only in alpha, and nearestDMC
    // ignores alpha, so the two give the same distance for any pixel.
    colors[14] = color(0, 0, 0);
    code[15] = 311;
    name[15] = "Navy Blue-MD";
    colors[15] = color(0, 79, 97);
    code[16] = 312;
    name[16] = "Navy Blue-LT";
    colors[16] = color(58, 84, 103);
    code[17] = 315;
    name[17] = "Antique Mauve-VY DK";
    colors[17] = color(163, 90, 91);
    code[18] = 316;
    name[18] = "Antique Mauve-MD";
    colors[18] = color(220, 141, 141);
    code[19] = 317;
    name[19] = "Pewter Grey";
    colors[19] = color(167, 139, 136);
    code[20] = 318;
    name[20] = "Steel Grey - LT";
    colors[20] = color(197, 198, 190);
    code[21] = 319;
    name[21] = "Pistachio Grn-VY DK";
    colors[21] = color(85, 95, 82);
    code[22] = 320;
    name[22] = "Pistachio Green-MD";
    colors[22] = color(138, 153, 120);
    code[23] = 321;
    name[23] = "Christmas Red";
    colors[23] = color(231, 18, 97);
    code[24] = 322;
    name[24] = "Navy Blue-VY LT";
    colors[24] = color(81, 109, 135);
    code[25] = 326;
    name[25] = "Rose-VY DP";
    colors[25] = color(188, 22, 65);
    code[26] = 327;
    name[26] = "Violet-DK";
    colors[26] = color(61, 0, 103);
    code[27] = 333;
    name[27] = "Blue Violet-VY DK";
    colors[27] = color(127, 84, 130);
    code[28] = 334;
    name[28] = "Baby Blue-MD";
    colors[28] = color(115, 140, 170);
    code[29] = 335;
    name[29] = "Rose";
    colors[29] = color(219, 36, 79);
    code[30] = 336;
    name[30] = "Navy Blue";
    colors[30] = color(36, 73, 103);
    code[31] = 340;
    name[31] = "Blue Violet-MD";
    colors[31] = color(162, 121, 164);
    code[32] = 341;
    name[32] = "Blue Violet-LT";
    colors[32] = color(145, 180, 197);
    code[33] = 347;
    name[33] = "Salmon-VY DK";
    colors[33] = color(194, 36, 67);
    code[34] = 349;
    name[34] = "Coral-DK";
    colors[34] = color(220, 61, 91);
    code[35] = 350;
    name[35] = "Coral-MD";
    colors[35] = color(237, 69, 90);
    code[36] = 351;
    name[36] = "Coral";
    colors[36] = color(255, 128, 135);
    code[37] = 352;
    name[37] = "Coral-LT";
    colors[37] = color(255, 157, 144);
    code[38] = 353;
    name[38] = "Peach Flesh";
    colors[38] = color(255, 196, 184);
    code[39] = 355;
    name[39] = "Terra Cotta-DK";
    colors[39] = color(189, 73, 47);
    code[40] = 356;
    name[40] = "Terra Cotta-MD";
    colors[40] = color(226, 114, 91);
    code[41] = 367;
    name[41] = "Pistachio Green-DK";
    colors[41] = color(95, 112, 91);
    code[42] = 368;
    name[42] = "Pistachio Green-LT";
    colors[42] = color(181, 206, 162);
    code[43] = 369;
    name[43] = "Pistachio Grn-VY LT";
    colors[43] = color(243, 250, 209);
    code[44] = 370;
    name[44] = "Mustard - MD";
    colors[44] = color(184, 138, 87);
    code[45] = 371;
    name[45] = "Mustard";
    colors[45] = color(196, 155, 100);
    code[46] = 372;
    name[46] = "Mustard - LT";
    colors[46] = color(203, 162, 107);
    code[47] = 400;
    name[47] = "Mahogany-DK";
    colors[47] = color(157, 60, 39);
    code[48] = 402;
    name[48] = "Mahogany-VY LT";
    colors[48] = color(255, 190, 164);
    code[49] = 407;
    name[49] = "Sportsman Flsh-VY D";
    colors[49] = color(194, 101, 76);
    code[50] = 413;
    name[50] = "Pewter Grey - DK";
    colors[50] = color(109, 95, 95);
    code[51] = 414;
    name[51] = "Steel Grey - DK";
    colors[51] = color(167, 139, 136);
    code[52] = 415;
    name[52] = "Pearl Grey";
    colors[52] = color(221, 221, 218);
    code[53] = 420;
    name[53] = "Hazel Nut Brown-DK";
    colors[53] = color(140, 91, 43);
    code[54] = 422;
    name[54] = "Hazel Nut Brown-LT";
    colors[54] = color(237, 172, 123);
    code[55] = 433;
    name[55] = "Brown-MD";
    colors[55] = color(151, 84, 20);
    code[56] = 434;
    name[56] = "Brown-LT";
    colors[56] = color(178, 103, 70);
    code[57] = 435;
    name[57] = "Brown-VY LT";
    colors[57] = color(187, 107, 57);
    code[58] = 436;
    name[58] = "Tan";
    colors[58] = color(231, 152, 115);
    code[59] = 437;
    name[59] = "Tan-LT";
    colors[59] = color(238, 171, 121);
    code[60] = 444;
    name[60] = "Lemon-DK";
    colors[60] = color(255, 176, 0);
    code[61] = 445;
    name[61] = "Lemon-LT";
    colors[61] = color(255, 255, 190);
    code[62] = 451;
    name[62] = "Shell Grey - DK";
    colors[62] = color(179, 151, 143);
    code[63] = 452;
    name[63] = "Shell Grey - MD";
    colors[63] = color(210, 185, 175);
    code[64] = 453;
    name[64] = "Shell Grey - LT";
    colors[64] = color(235, 207, 185);
    code[65] = 469;
    name[65] = "Avocado Green";
    colors[65] = color(116, 114, 92);
    code[66] = 470;
    name[66] = "Avocado Green-LT";
    colors[66] = color(133, 143, 108);
    code[67] = 471;
    name[67] = "Avocado Green-VY LT";
    colors[67] = color(176, 187, 140);
    code[68] = 472;
    name[68] = "Avocado Green-ULT L";
    colors[68] = color(238, 255, 182);
    code[69] = 498;
    name[69] = "Christmas Red-LT";
    colors[69] = color(187, 0, 97);
    code[70] = 500;
    name[70] = "Blue Green-VY DK";
    colors[70] = color(43, 57, 41);
    code[71] = 501;
    name[71] = "Blue Green-DK";
    colors[71] = color(67, 85, 73);
    code[72] = 502;
    name[72] = "Blue Green";
    colors[72] = color(134, 158, 134);
    code[73] = 503;
    name[73] = "Blue Green-MD";
    colors[73] = color(195, 206, 183);
    code[74] = 504;
    name[74] = "Blue Green-LT";
    colors[74] = color(206, 221, 193);
    code[75] = 517;
    name[75] = "Wedgewood-MD";
    colors[75] = color(16, 127, 135);
    code[76] = 518;
    name[76] = "Wedgewood-LT";
    colors[76] = color(102, 148, 154);
    code[77] = 519;
    name[77] = "Sky Blue";
    colors[77] = color(194, 209, 207);
    code[78] = 520;
    name[78] = "Fern Green-DK";
    colors[78] = color(55, 73, 18);
    code[79] = 522;
    name[79] = "Fern Green";
    colors[79] = color(159, 169, 142);
    code[80] = 523;
    name[80] = "Fern Green-LT";
    colors[80] = color(172, 183, 142);
    code[81] = 524;
    name[81] = "Fern Green-VY LT";
    colors[81] = color(205, 182, 158);
    code[82] = 535;
    name[82] = "Ash Grey - VY LT";
    colors[82] = color(85, 85, 89);
    code[83] = 543;
    name[83] = "Beige Brown-UL VY L";
    colors[83] = color(239, 214, 188);
    code[84] = 550;
    name[84] = "Violet-VY LT";
    colors[84] = color(109, 18, 97);
    code[85] = 552;
    name[85] = "Violet-MD";
    colors[85] = color(146, 85, 130);
    code[86] = 553;
    name[86] = "Violet";
    colors[86] = color(160, 100, 146);
    code[87] = 554;
    name[87] = "Violet-LT";
    colors[87] = color(243, 206, 225);
    code[88] = 561;
    name[88] = "Jade-VY DK";
    colors[88] = color(59, 96, 76);
    code[89] = 562;
    name[89] = "Jade-MD";
    colors[89] = color(97, 134, 97);
    code[90] = 563;
    name[90] = "Jade-LT";
    colors[90] = color(182, 212, 180);
    code[91] = 564;
    name[91] = "Jade-VY LT";
    colors[91] = color(214, 230, 204);
    code[92] = 580;
    name[92] = "Moss Green-DK";
    colors[92] = color(0, 103, 0);
    code[93] = 581;
    name[93] = "Moss Green";
    colors[93] = color(151, 152, 49);
    code[94] = 597;
    name[94] = "Turquoise";
    colors[94] = color(128, 151, 132);
    code[95] = 598;
    name[95] = "Turquoise-LT";
    colors[95] = color(208, 223, 205);
    code[96] = 600;
    name[96] = "Cranberry-VY DK";
    colors[96] = color(208, 57, 106);
    code[97] = 601;
    name[97] = "Cranberry-DK";
    colors[97] = color(222, 57, 105);
    code[98] = 602;
    name[98] = "Cranberry-MD";
    colors[98] = color(231, 84, 122);
    code[99] = 603;
    name[99] = "Cranberry";
    colors[99] = color(255, 115, 140);
    code[100] = 604;
    name[100] = "Cranberry-LT";
    colors[100] = color(255, 189, 202);
    code[101] = 605;
    name[101] = "Cranberry-VY LT";
    colors[101] = color(255, 207, 214);
    code[102] = 606;
    name[102] = "Bright Orange-Red";
    colors[102] = color(255, 0, 0);
    code[103] = 608;
    name[103] = "Bright Orange";
    colors[103] = color(255, 91, 0);
    code[104] = 610;
    name[104] = "Drab Brown - VY DK";
    colors[104] = color(151, 104, 84);
    code[105] = 611;
    name[105] = "Drab Brown - DK";
    colors[105] = color(158, 109, 91);
    code[106] = 612;
    name[106] = "Drab Brown - MD";
    colors[106] = color(203, 152, 103);
    code[107] = 613;
    name[107] = "Drab Brown - LT";
    colors[107] = color(219, 176, 122);
    code[108] = 632;
    name[108] = "Negro Flesh-MD";
    colors[108] = color(162, 77, 52);
    code[109] = 640;
    name[109] = "Beige Grey - VY DK";
    colors[109] = color(163, 163, 157);
    code[110] = 642;
    name[110] = "Beige Grey - DK";
    colors[110] = color(174, 176, 170);
    code[111] = 644;
    name[111] = "Beige Grey-MD";
    colors[111] = color(224, 224, 215);
    code[112] = 645;
    name[112] = "Beaver Grey - VY DK";
    colors[112] = color(113, 113, 113);
    code[113] = 646;
    name[113] = "Beaver Grey-DK";
    colors[113] = color(121, 121, 121);
    code[114] = 647;
    name[114] = "Beaver Grey - MD";
    colors[114] = color(190, 190, 185);
    code[115] = 648;
    name[115] = "Beaver Grey-LT";
    colors[115] = color(202, 202, 202);
    code[116] = 666;
    // This name is the same as the one at index 69. Names are not unique keys, which is one reason
    // draw shows the number next to the name.
    name[116] = "Christmas Red-LT";
    colors[116] = color(213, 39, 86);
    code[117] = 676;
    name[117] = "Old Gold-LT";
    colors[117] = color(255, 206, 158);
    code[118] = 677;
    name[118] = "Old Gold-VY LT";
    colors[118] = color(255, 231, 182);
    code[119] = 680;
    name[119] = "Old Gold-DK";
    colors[119] = color(209, 140, 103);
    code[120] = 699;
    name[120] = "Chirstmas Green";
    colors[120] = color(0, 91, 6);
    code[121] = 700;
    name[121] = "Christmas Green-BRT";
    colors[121] = color(0, 96, 47);
    code[122] = 701;
    name[122] = "Christmas Green-LT";
    colors[122] = color(79, 108, 69);
    code[123] = 702;
    name[123] = "Kelly Green";
    colors[123] = color(79, 121, 66);
    code[124] = 703;
    name[124] = "Chartreuse";
    colors[124] = color(121, 144, 76);
    code[125] = 704;
    name[125] = "Chartreuse-BRT";
    colors[125] = color(165, 164, 103);
    code[126] = 712;
    name[126] = "Cream";
    colors[126] = color(245, 240, 219);
    code[127] = 718;
    name[127] = "Plum";
    colors[127] = color(219, 55, 121);
    code[128] = 720;
    name[128] = "Orange Spice-DK";
    colors[128] = color(200, 36, 43);
    code[129] = 721;
    name[129] = "Orange Spice-MD";
    colors[129] = color(255, 115, 97);
    code[130] = 722;
    name[130] = "Orange Spice-LT";
    colors[130] = color(255, 146, 109);
    code[131] = 725;
    name[131] = "Topaz";
    colors[131] = color(255, 200, 124);
    code[132] = 726;
    name[132] = "Topaz-LT";
    colors[132] = color(255, 224, 128);
    code[133] = 727;
    name[133] = "Topaz-VY LT";
    colors[133] = color(255, 235, 168);
    code[134] = 729;
    name[134] = "Old Gold-MD";
    colors[134] = color(243, 176, 128);
    code[135] = 730;
    name[135] = "Olive Green-VY DK";
    colors[135] = color(132, 102, 0);
    code[136] = 731;
    name[136] = "Olive Green-DK";
    colors[136] = color(140, 103, 0);
    code[137] = 732;
    name[137] = "Olive Green";
    colors[137] = color(145, 104, 0);
    code[138] = 733;
    name[138] = "Olive Green-MD";
    colors[138] = color(206, 155, 97);
    code[139] = 734;
    name[139] = "Olive Green-LT";
    colors[139] = color(221, 166, 107);
    code[140] = 738;
    name[140] = "Tan-VY LT";
    colors[140] = color(244, 195, 139);
    code[141] = 739;
    name[141] = "Tan-ULT VY LT";
    colors[141] = color(244, 233, 202);
    code[142] = 740;
    name[142] = "Tangerine";
    colors[142] = color(255, 131, 19);
    code[143] = 741;
    name[143] = "Tangerine-MD";
    colors[143] = color(255, 142, 4);
    code[144] = 742;
    name[144] = "Tangerine-LT";
    colors[144] = color(255, 183, 85);
    code[145] = 743;
    name[145] = "Yellow-MD";
    colors[145] = color(255, 230, 146);
    code[146] = 744;
    name[146] = "Yellow-PALE";
    colors[146] = color(255, 239, 170);
    code[147] = 745;
    name[147] = "Yellow-LT PALE";
    colors[147] = color(255, 240, 197);
    code[148] = 746;
    name[148] = "Off White";
    colors[148] = color(246, 234, 219);
    code[149] = 747;
    name[149] = "Sky Blue-VY LT";
    colors[149] = color(240, 247, 239);
    code[150] = 754;
    name[150] = "Peach Flesh-LT";
    colors[150] = color(251, 227, 209);
    code[151] = 758;
    name[151] = "Terra Cotta-VY LT";
    colors[151] = color(255, 177, 147);
    code[152] = 760;
    name[152] = "Salmon";
    colors[152] = color(249, 160, 146);
    code[153] = 761;
    name[153] = "Salmon-LT";
    colors[153] = color(255, 201, 188);
    code[154] = 762;
    name[154] = "Pearl Grey - VY LT";
    colors[154] = color(232, 232, 229);
    code[155] = 772;
    name[155] = "Pine Green--LT";
    colors[155] = color(231, 249, 203);
    code[156] = 775;
    name[156] = "Baby Blue-VY LT";
    colors[156] = color(247, 246, 248);
    code[157] = 776;
    name[157] = "Pink-MD";
    colors[157] = color(255, 177, 174);
    code[158] = 778;
    name[158] = "Antique Mauve-VY LT";
    colors[158] = color(255, 199, 184);
    code[159] = 780;
    name[159] = "Topaz-ULT VY DK";
    colors[159] = color(181, 98, 46);
    code[160] = 781;
    name[160] = "Topaz-VY DK";
    colors[160] = color(181, 107, 56);
    code[161] = 782;
    name[161] = "Topaz-DK";
    colors[161] = color(204, 119, 66);
    code[162] = 783;
    name[162] = "Topaz-MD";
    colors[162] = color(225, 146, 85);
    code[163] = 791;
    name[163] = "Cornflower Blue-VYD";
    colors[163] = color(71, 55, 93);
    code[164] = 792;
    name[164] = "Cornflower Blue-DK";
    colors[164] = color(97, 97, 128);
    code[165] = 793;
    name[165] = "Cornflower Blue-MD";
    colors[165] = color(147, 139, 164);
    code[166] = 794;
    name[166] = "Cornflower Blue-LT";
    colors[166] = color(187, 208, 218);
    code[167] = 796;
    name[167] = "Royal Blue-DK";
    colors[167] = color(30, 58, 95);
    code[168] = 797;
    name[168] = "Royal Blue";
    colors[168] = color(30, 66, 99);
    code[169] = 798;
    name[169] = "Delft-DK";
    colors[169] = color(103, 115, 141);
    code[170] = 799;
    name[170] = "Delft-MD";
    colors[170] = color(132, 156, 182);
    code[171] = 800;
    name[171] = "Delft-PALE";
    colors[171] = color(233, 238, 233);
    code[172] = 801;
    name[172] = "Coffee Brown-DK";
    colors[172] = color(123, 71, 20);
    code[173] = 806;
    name[173] = "Peacock Blue-DK";
    colors[173] = color(30, 130, 133);
    code[174] = 807;
    name[174] = "Peacock Blue";
    colors[174] = color(128, 167, 160);
    code[175] = 809;
    name[175] = "Delft";
    colors[175] = color(190, 193, 205);
    code[176] = 813;
    name[176] = "Blue-LT";
    colors[176] = color(175, 195, 205);
    code[177] = 814;
    name[177] = "Garnet-DK";
    colors[177] = color(162, 0, 88);
    code[178] = 815;
    name[178] = "Garnet-MD";
    colors[178] = color(166, 0, 91);
    code[179] = 816;
    name[179] = "Garnet";
    colors[179] = color(179, 0, 91);
    code[180] = 817;
    name[180] = "Coral Red-VY DK";
    colors[180] = color(219, 24, 85);
    code[181] = 818;
    name[181] = "Baby Pink";
    colors[181] = color(255, 234, 235);
    code[182] = 819;
    name[182] = "Baby Pink-LT";
    colors[182] = color(248, 247, 221);
    code[183] = 820;
    name[183] = "Royal Blue-VY DK";
    colors[183] = color(30, 54, 85);
    code[184] = 822;
    name[184] = "Beige Grey-LT";
    colors[184] = color(242, 234, 219);
    code[185] = 823;
    name[185] = "Navy Blue-DK";
    colors[185] = color(0, 0, 73);
    code[186] = 824;
    name[186] = "Blue-VY DK";
    colors[186] = color(71, 97, 116);
    code[187] = 825;
    name[187] = "Blue-DK";
    colors[187] = color(85, 108, 128);
    code[188] = 826;
    name[188] = "Blue-MD";
    colors[188] = color(115, 138, 153);
    code[189] = 827;
    name[189] = "Blue-VY LT";
    colors[189] = color(213, 231, 232);
    code[190] = 828;
    name[190] = "Blue-ULT VY LT";
    colors[190] = color(237, 247, 238);
    code[191] = 829;
    name[191] = "Golden Olive-VY DK";
    colors[191] = color(130, 90, 8);
    code[192] = 830;
    name[192] = "Golden Olive-DK";
    colors[192] = color(136, 95, 18);
    code[193] = 831;
    name[193] = "Golden Olive-MD";
    colors[193] = color(144, 103, 18);
    code[194] = 832;
    name[194] = "Golden Olive";
    colors[194] = color(178, 119, 55);
    code[195] = 833;
    name[195] = "Golden Olive-LT";
    colors[195] = color(219, 182, 128);
    code[196] = 834;
    name[196] = "Golden Olive-VY LT";
    colors[196] = color(242, 209, 142);
    code[197] = 838;
    name[197] = "Beige Brown-VY DK";
    colors[197] = color(94, 56, 27);
    code[198] = 839;
    name[198] = "Beige Brown-DK";
    colors[198] = color(109, 66, 39);
    code[199] = 840;
    name[199] = "Beige Brown-MD";
    colors[199] = color(128, 85, 30);
    code[200] = 841;
    name[200] = "Beige Brown-LT";
    colors[200] = color(188, 134, 107);
    code[201] = 842;
    name[201] = "Beige Brown-VY LT";
    colors[201] = color(219, 194, 164);
    code[202] = 844;
    name[202] = "Beaver Brown -ULT D";
    colors[202] = color(107, 103, 102);
    code[203] = 868;
    name[203] = "Hazel Nut Brown-VYD";
    colors[203] = color(153, 92, 48);
    code[204] = 869;
    name[204] = "Hazel Nut Brn-VY DK";
    colors[204] = color(153, 92, 48);
    code[205] = 890;
    name[205] = "Pistachio Grn-ULT D";
    colors[205] = color(79, 86, 76);
    code[206] = 891;
    name[206] = "Carnation-DK";
    colors[206] = color(241, 49, 84);
    code[207] = 892;
    name[207] = "Carnation-MD";
    colors[207] = color(249, 90, 97);
    code[208] = 893;
    name[208] = "Carnation-LT";
    colors[208] = color(243, 149, 157);
    code[209] = 894;
    name[209] = "Carnation-VY LT";
    colors[209] = color(255, 194, 191);
    code[210] = 895;
    name[210] = "Hunter Green-VY DK";
    colors[210] = color(89, 92, 78);
    code[211] = 898;
    name[211] = "Coffee Brown-VY DK";
    colors[211] = color(118, 55, 19);
    code[212] = 899;
    name[212] = "Rose-MD";
    colors[212] = color(233, 109, 115);
    code[213] = 900;
    name[213] = "Burnt Orange-DK";
    colors[213] = color(206, 43, 0);
    code[214] = 902;
    name[214] = "Granet-VY DK";
    colors[214] = color(138, 24, 77);
    code[215] = 904;
    name[215] = "Parrot Green-VY DK";
    colors[215] = color(78, 95, 57);
    code[216] = 905;
    name[216] = "Parrot Green-DK";
    colors[216] = color(98, 119, 57);
    code[217] = 906;
    name[217] = "Parrot Green-MD";
    colors[217] = color(143, 163, 89);
    code[218] = 907;
    name[218] = "Parrot Green-LT";
    colors[218] = color(185, 200, 102);
    code[219] = 909;
    name[219] = "Emerald Green-VY DK";
    colors[219] = color(49, 105, 85);
    code[220] = 910;
    name[220] = "Emerald Green-DK";
    colors[220] = color(48, 116, 91);
    code[221] = 911;
    name[221] = "Emerald Green-MD";
    colors[221] = color(49, 128, 97);
    code[222] = 912;
    name[222] = "Emerald Green-LT";
    colors[222] = color(115, 158, 115);
    code[223] = 913;
    name[223] = "Nile Green-MD";
    colors[223] = color(153, 188, 149);
    code[224] = 915;
    name[224] = "Plum-DK";
    colors[224] = color(170, 24, 91);
    code[225] = 917;
    name[225] = "Plum-MD";
    colors[225] = color(171, 22, 95);
    code[226] = 918;
    name[226] = "Red Copper-DK";
    colors[226] = color(168, 68, 76);
    code[227] = 919;
    name[227] = "Red Copper";
    colors[227] = color(180, 75, 82);
    code[228] = 920;
    name[228] = "Copper-MD";
    colors[228] = color(197, 94, 88);
    code[229] = 921;
    name[229] = "Copper";
    colors[229] = color(206, 103, 91);
    code[230] = 922;
    name[230] = "Copper-LT";
    colors[230] = color(237, 134, 115);
    code[231] = 924;
    name[231] = "Grey Green--VY DK";
    colors[231] = color(86, 99, 100);
    code[232] = 926;
    name[232] = "Grey Green-LT";
    colors[232] = color(96, 116, 115);
    code[233] = 927;
    name[233] = "Grey Green-LT";
    colors[233] = color(200, 198, 194);
    code[234] = 928;
    name[234] = "Grey Green--VY LT";
    colors[234] = color(225, 224, 216);
    code[235] = 930;
    name[235] = "Antique Blue-DK";
    colors[235] = color(102, 122, 140);
    code[236] = 931;
    name[236] = "Antique Blue-MD";
    colors[236] = color(124, 135, 145);
    code[237] = 932;
    name[237] = "Antique Blue-LT";
    colors[237] = color(182, 186, 194);
    code[238] = 934;
    name[238] = "Black Avocado Green";
    colors[238] = color(62, 59, 40);
    code[239] = 935;
    name[239] = "Avocado Green-DK";
    colors[239] = color(67, 63, 47);
    code[240] = 936;
    name[240] = "Avocado Green--VY D";
    colors[240] = color(69, 69, 49);
    code[241] = 937;
    name[241] = "Avocado Green-MD";
    colors[241] = color(73, 86, 55);
    code[242] = 938;
    name[242] = "Coffee Brown-ULT DK";
    colors[242] = color(99, 39, 16);
    code[243] = 939;
    name[243] = "Navy Blue-Vy DK";
    colors[243] = color(0, 0, 49);
    code[244] = 943;
    name[244] = "Aquamarine-MD";
    colors[244] = color(0, 162, 117);
    code[245] = 945;
    name[245] = "Flesh-MD";
    colors[245] = color(255, 206, 164);
    code[246] = 946;
    name[246] = "Burnt Orange-MD";
    colors[246] = color(244, 73, 0);
    code[247] = 947;
    name[247] = "Burnt Orange";
    colors[247] = color(255, 91, 0);
    code[248] = 948;
    name[248] = "Peach Flesh-VY LT";
    colors[248] = color(255, 243, 231);
    code[249] = 950;
    name[249] = "Sportsman Flesh";
    colors[249] = color(239, 162, 127);
    code[250] = 951;
    name[250] = "Flesh";
    colors[250] = color(255, 229, 188);
    code[251] = 954;
    name[251] = "Nile Green";
    colors[251] = color(170, 213, 164);
    code[252] = 955;
    name[252] = "Nile Green-LT";
    colors[252] = color(214, 230, 204);
    code[253] = 956;
    name[253] = "Geranium";
    colors[253] = color(255, 109, 115);
    code[254] = 957;
    name[254] = "Gernanium-PALE";
    colors[254] = color(255, 204, 208);
    code[255] = 958;
    name[255] = "Sea Green-DK";
    colors[255] = color(0, 160, 130);
    code[256] = 959;
    name[256] = "Sea Green-MD";
    colors[256] = color(171, 206, 177);
    code[257] = 961;
    name[257] = "Dusty Rose-DK";
    colors[257] = color(243, 108, 123);
    code[258] = 962;
    name[258] = "Dusty Rose-MD";
    colors[258] = color(253, 134, 141);
    code[259] = 963;
    name[259] = "Dusty Rose-ULT VY L";
    colors[259] = color(255, 233, 233);
    code[260] = 964;
    name[260] = "Sea Green-LT";
    colors[260] = color(208, 224, 210);
    code[261] = 966;
    name[261] = "Baby Green-MD";
    colors[261] = color(206, 213, 176);
    code[262] = 970;
    name[262] = "Pumpkin-LT";
    colors[262] = color(255, 117, 24);
    code[263] = 971;
    name[263] = "Pumpkin";
    colors[263] = color(255, 106, 0);
    code[264] = 972;
    name[264] = "Canary-DP";
    colors[264] = color(255, 146, 0);
    code[265] = 973;
    name[265] = "Canary-BRT";
    colors[265] = color(255, 194, 67);
    code[266] = 975;
    name[266] = "Golden Brown-DK";
    colors[266] = color(158, 67, 18);
    code[267] = 976;
    name[267] = "Golden Brown-MD";
    colors[267] = color(246, 141, 57);
    code[268] = 977;
    name[268] = "Golden Brown-LT";
    colors[268] = color(255, 164, 73);
    code[269] = 986;
    name[269] = "Forest Green-VY DK";
    colors[269] = color(58, 82, 65);
    code[270] = 987;
    name[270] = "Forest Green-DK";
    colors[270] = color(83, 97, 73);
    code[271] = 988;
    name[271] = "Forest Green-MD";
    colors[271] = color(134, 145, 110);
    code[272] = 989;
    name[272] = "Forest Green";
    colors[272] = color(134, 153, 110);
    code[273] = 991;
    name[273] = "Aquamarine-DK";
    colors[273] = color(47, 91, 73);
    code[274] = 992;
    name[274] = "Aquamarine";
    colors[274] = color(146, 183, 165);
    code[275] = 993;
    name[275] = "Aquamarine-LT";
    colors[275] = color(192, 224, 200);
    code[276] = 995;
    name[276] = "Electric Blue-DK";
    colors[276] = color(0, 123, 134);
    code[277] = 996;
    name[277] = "Electric Blue-MD";
    colors[277] = color(170, 222, 225);
    // From here on the numbers have four digits. They stay in ascending order, and nothing in the
    // code depends on how many digits a number has.
    code[278] = 3011;
    name[278] = "Khaki Green-DK";
    colors[278] = color(123, 91, 64);
    code[279] = 3012;
    name[279] = "Khaki Green-MD";
    colors[279] = color(170, 134, 103);
    code[280] = 3013;
    name[280] = "Khaki Green-LT";
    colors[280] = color(208, 195, 164);
    code[281] = 3021;
    name[281] = "Brown Grey - VY DK";
    colors[281] = color(115, 91, 93);
    code[282] = 3022;
    name[282] = "Brown Grey - MD";
    colors[282] = color(172, 172, 170);
    code[283] = 3023;
    name[283] = "Brown Grey - LT";
    colors[283] = color(198, 190, 173);
    code[284] = 3024;
    name[284] = "Brown Grey - VY LT";
    colors[284] = color(210, 208, 205);
    code[285] = 3031;
    name[285] = "Mocha Brown-VY DK";
    colors[285] = color(84, 56, 23);
    code[286] = 3032;
    name[286] = "Mocha Brown-MD";
    colors[286] = color(188, 156, 120);
    code[287] = 3033;
    name[287] = "Mocha Brown-VY LT";
    colors[287] = color(239, 219, 190);
    code[288] = 3041;
    name[288] = "Antique Violet-MD";
    colors[288] = color(190, 155, 167);
    code[289] = 3042;
    name[289] = "Antique Violet-LT";
    colors[289] = color(225, 205, 200);
    code[290] = 3045;
    name[290] = "Yellow Beige-DK";
    colors[290] = color(216, 151, 105);
    code[291] = 3046;
    name[291] = "Yellow Beige-MD";
    colors[291] = color(229, 193, 139);
    code[292] = 3047;
    name[292] = "Yellow Beige-LT";
    colors[292] = color(255, 236, 211);
    code[293] = 3051;
    name[293] = "Green Grey-DK";
    colors[293] = color(85, 73, 0);
    code[294] = 3052;
    name[294] = "Green Grey--MD";
    colors[294] = color(137, 141, 114);
    code[295] = 3053;
    name[295] = "Green Grey";
    colors[295] = color(187, 179, 148);
    code[296] = 3064;
    name[296] = "Sportsman Flsh-VY D";
    colors[296] = color(194, 101, 76);
    code[297] = 3072;
    name[297] = "Beaver Grey - VY LT";
    colors[297] = color(233, 233, 223);
    code[298] = 3078;
    name[298] = "Golden Yellow-VY LT";
    colors[298] = color(255, 255, 220);
    code[299] = 3325;
    name[299] = "Baby Blue-LT";
    colors[299] = color(202, 226, 229);
    code[300] = 3326;
    name[300] = "Rose-LT";
    colors[300] = color(255, 157, 150);
    code[301] = 3328;
    name[301] = "Salmon-DK";
    colors[301] = color(188, 64, 85);
    code[302] = 3340;
    name[302] = "Apricot-MD";
    colors[302] = color(255, 123, 103);
    code[303] = 3341;
    name[303] = "Apricot";
    colors[303] = color(255, 172, 162);
    code[304] = 3345;
    name[304] = "Hunter Green-DK";
    colors[304] = color(97, 100, 82);
    code[305] = 3346;
    name[305] = "Hunter Green";
    colors[305] = color(120, 134, 107);
    code[306] = 3347;
    name[306] = "Yellow Green-MD";
    colors[306] = color(128, 152, 115);
    code[307] = 3348;
    name[307] = "Yellow Green-LT";
    colors[307] = color(225, 249, 190);
    code[308] = 3350;
    name[308] = "Dusty Rose-ULT DK";
    colors[308] = color(201, 79, 91);
    code[309] = 3354;
    name[309] = "Dusty Rose-LT";
    colors[309] = color(255, 214, 209);
    code[310] = 3362;
    name[310] = "Pine Green-DK";
    colors[310] = color(96, 95, 84);
    code[311] = 3363;
    name[311] = "Pine Green-MD";
    colors[311] = color(116, 127, 96);
    code[312] = 3364;
    name[312] = "Pine Green";
    colors[312] = color(161, 167, 135);
    code[313] = 3371;
    name[313] = "Black Brown";
    colors[313] = color(83, 37, 16);
    code[314] = 3607;
    name[314] = "Plum-LT";
    colors[314] = color(231, 79, 134);
    code[315] = 3608;
    name[315] = "Plum-VY LT";
    colors[315] = color(247, 152, 182);
    code[316] = 3609;
    name[316] = "Plum-ULT LT";
    colors[316] = color(255, 214, 229);
    code[317] = 3685;
    name[317] = "Mauve-DK";
    colors[317] = color(161, 53, 79);
    code[318] = 3687;
    name[318] = "Mauve";
    colors[318] = color(203, 78, 97);
    code[319] = 3688;
    name[319] = "Mauve-MD";
    colors[319] = color(250, 151, 144);
    code[320] = 3689;
    name[320] = "Mauve-LT";
    colors[320] = color(255, 213, 216);
    code[321] = 3705;
    name[321] = "Melon-DK";
    colors[321] = color(255, 85, 91);
    code[322] = 3706;
    name[322] = "Melon-MD";
    colors[322] = color(255, 128, 109);
    code[323] = 3708;
    name[323] = "Melon-LT";
    colors[323] = color(254, 212, 219);
    code[324] = 3712;
    name[324] = "Salmon-MD";
    colors[324] = color(230, 101, 107);
    code[325] = 3713;
    name[325] = "Salmon-VY LT";
    colors[325] = color(253, 229, 217);
    code[326] = 3716;
    name[326] = "Dusty Rose-VY LT";
    colors[326] = color(255, 211, 212);
    code[327] = 3721;
    name[327] = "Shell Pink-DK";
    colors[327] = color(184, 75, 77);
    code[328] = 3722;
    name[328] = "Shell Pink-MD";
    colors[328] = color(184, 89, 88);
    code[329] = 3726;
    name[329] = "Antique Mauve-DK";
    colors[329] = color(195, 118, 123);
    code[330] = 3727;
    name[330] = "Antique Mauve-LT";
    colors[330] = color(255, 199, 196);
    code[331] = 3731;
    name[331] = "Dusty Rose-VY DK";
    colors[331] = color(209, 93, 103);
    code[332] = 3733;
    name[332] = "Dusty Rose";
    colors[332] = color(255, 154, 148);
    code[333] = 3740;
    name[333] = "Antique Violet-DK";
    colors[333] = color(156, 125, 133);
    code[334] = 3743;
    name[334] = "Antique Violet-VY L";
    colors[334] = color(235, 235, 231);
    code[335] = 3746;
    name[335] = "Blue Violet-DK";
    colors[335] = color(149, 102, 162);
    code[336] = 3747;
    name[336] = "Blue Violet-VY LT";
    colors[336] = color(230, 236, 232);
    code[337] = 3750;
    name[337] = "Antique Blue-VY DK";
    colors[337] = color(12, 91, 108);
    code[338] = 3752;
    name[338] = "Antique Blue-VY LT";
    colors[338] = color(194, 209, 206);
    code[339] = 3753;
    name[339] = "Ant. Blue-ULT VY LT";
    colors[339] = color(237, 247, 247);
    code[340] = 3755;
    name[340] = "Baby Blue";
    colors[340] = color(158, 176, 206);
    code[341] = 3756;
    name[341] = "Baby Blue-ULT VY LT";
    colors[341] = color(248, 248, 252);
    code[342] = 3760;
    name[342] = "Wedgewood";
    colors[342] = color(102, 142, 152);
    code[343] = 3761;
    name[343] = "Sky Blue-LT";
    colors[343] = color(227, 234, 230);
    code[344] = 3765;
    name[344] = "Peacock Blue-VY DK";
    colors[344] = color(24, 128, 134);
    code[345] = 3766;
    name[345] = "Peacock Blue-LT";
    colors[345] = color(24, 101, 111);
    code[346] = 3768;
    name[346] = "Grey Green-DK";
    colors[346] = color(92, 110, 108);
    code[347] = 3770;
    name[347] = "Flesh-VY LT";
    colors[347] = color(255, 250, 224);
    code[348] = 3772;
    name[348] = "Negro Flesh";
    colors[348] = color(173, 83, 62);
    code[349] = 3773;
    name[349] = "Sportsman Flsh-MD";
    colors[349] = color(231, 134, 103);
    code[350] = 3774;
    name[350] = "Sportsman Flsh-VY L";
    colors[350] = color(255, 220, 193);
    code[351] = 3776;
    name[351] = "Mahogony-LT";
    colors[351] = color(221, 109, 91);
    code[352] = 3777;
    name[352] = "Terra Cotta-VY DK";
    colors[352] = color(191, 64, 36);
    code[353] = 3778;
    name[353] = "Terra Cotta-LT";
    colors[353] = color(237, 122, 100);
    code[354] = 3779;
    name[354] = "Ter. Cotta-ULT VY L";
    colors[354] = color(255, 177, 152);
    code[355] = 3781;
    name[355] = "Mocha Brown-DK";
    colors[355] = color(113, 71, 42);
    code[356] = 3782;
    name[356] = "Mocho Brown-LT";
    colors[356] = color(206, 175, 144);
    code[357] = 3787;
    name[357] = "Brown Grey - DK";
    colors[357] = color(139, 109, 115);
    code[358] = 3790;
    name[358] = "Beige Grey - ULT DK";
    colors[358] = color(140, 117, 109);
    // The next entry would go at index 360 with the same three assignments. Any index at or above
    // NCOLORS throws ArrayIndexOutOfBoundsException when init runs, so the table size has to be at
    // least the highest index plus one.
    code[359] = 3799;
    name[359] = "Pewter Grey - VY DK";
    colors[359] = color(81, 76, 83);
  }

  /**
   * Outside the Processing editor, size has to be called here rather than in setup. This fixes the
   * window at 1200 by 1000, and draw's right-edge offsets are worked out from that width.
   */
  public void settings() {
  	size(1200, 1000);
  }

  /**
   * Entry point for running the sketch as a plain Java program. PApplet.main creates an instance
   * of the named class, calls settings and then setup, and then calls draw once per frame.
   */
  static public void main(String[] passedArgs) {
    // The string must match this class's name exactly, case included, because PApplet.main loads
    // the sketch class by name.
    String[] appletArgs = new String[] {"colormatch" };
    // concat places the sketch name first and any command-line arguments after it. The null check
    // avoids concatenating with a missing array when the method is called directly with null.
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
