/*
 * Positions and sizes the named views of one screen layout by multiplying fixed fractions with the
 * default width and height passed in, after a scale pass over the whole view map. A single static
 * method does all the work in a fixed order: set the scale rate, run the scale pass, then one
 * block of four setters per view. Five full-size panels are placed in a row, the first at the left
 * edge and the others further right. Later blocks place the titles, buttons, labels, lists and
 * inputs. Every block looks up its view in the shared map by a lowercase key, so the map's keys
 * must match these names exactly.
 */
package www.sagital.cnc.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Has no fields, so each call to its static method depends only on the arguments passed in.
 */
public class LS_main {

	/**
	 * Works on the view map in place: for each key it fetches the wrapper and sets width, height,
	 * left and top. Each value is a fraction of DefaultWidthForMeasureH or
	 * DefaultHeightForMeasureH, cast to int, which truncates toward zero; for example 0.0645 x
	 * 1240 = 79.98 becomes 79. Horizontal values always use the width argument and vertical values
	 * the height argument, so changing one dimension never moves views along the other axis. If a
	 * key is missing, get returns null and the .vw access throws NullPointerException. Views
	 * before that point stay placed, later ones are untouched, and the throws clause passes the
	 * exception on.
	 */
	public static void LS_general (BA ba, View parent, LayoutValues lv, Map ViewsPropertyCollection, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int DefaultWidthForMeasureH, int DefaultHeightForMeasureH, float DeviceDensity) throws Exception{
	  // Called before scaleAll so that the rate is already in place when the scaling pass on the
	  // next line runs.
	  LayoutBuilder.setScaleRate(0.30); 
	  // The scale pass covers the whole map at once. Every view named below then has its width,
	  // height, left and top overwritten by the explicit setters, so whatever scaling did to those
	  // four values does not survive for those views.
	  LayoutBuilder.scaleAll(views);

		// Fills the full default area from the origin: 1 x width and 1 x height with left and top
		// 0. With W = 720 and H = 1240 it covers 720 by 1240 pixels.
		views.get("mainpnl").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("mainpnl").vw.setHeight((int)(1*(DefaultHeightForMeasureH)));
		views.get("mainpnl").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("mainpnl").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Same full size as mainpnl but shifted right by 1.0833 W. With W = 720 that is
		// (int)779.976 = 779, past mainpnl's right edge at 720 by a gap of about 0.0833 W, so this
		// panel starts entirely outside the 0..W range.
		views.get("tolpnl").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("tolpnl").vw.setHeight((int)(1*(DefaultHeightForMeasureH)));
		views.get("tolpnl").vw.setLeft((int)(1.0833*(DefaultWidthForMeasureH)));
		views.get("tolpnl").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Left is 2.1944 W, 1.1111 W after tolpnl, giving (int)1579.968 = 1579 for W = 720. The
		// steps between panel lefts are 1.0833, 1.1111, 1.1112 and 1.0833 W, so neighbouring
		// full-width panels are always separated by a gap of at least 0.0833 W.
		views.get("millpnl").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("millpnl").vw.setHeight((int)(1*(DefaultHeightForMeasureH)));
		views.get("millpnl").vw.setLeft((int)(2.1944*(DefaultWidthForMeasureH)));
		views.get("millpnl").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Left is 3.3056 W, giving (int)2380.03 = 2380 for W = 720. Its 1 W width ends it at
		// 4.3056 W, before champfercalc starts at 4.3889 W, so none of the five panels overlap.
		views.get("threadspnl").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("threadspnl").vw.setHeight((int)(1*(DefaultHeightForMeasureH)));
		views.get("threadspnl").vw.setLeft((int)(3.3056*(DefaultWidthForMeasureH)));
		views.get("threadspnl").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// A full-width strip 0.0484 H tall whose top is 1.0323 H, below the bottom of the
		// full-height panels. For H = 1240 the top is (int)1280.05 = 1280 and the height
		// (int)60.02 = 60, so the strip lies beyond the 0..H span. adlbl, adcount and adlbl2
		// further down use the same height at top 0.
		views.get("adpanel").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("adpanel").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("adpanel").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("adpanel").vw.setTop((int)(1.0323*(DefaultHeightForMeasureH)));

		// Fifth full-size panel at 4.3889 W, 1.0833 W after threadspnl, the same step as from
		// mainpnl to tolpnl. For W = 720 its left is (int)3160.008 = 3160.
		views.get("champfercalc").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("champfercalc").vw.setHeight((int)(1*(DefaultHeightForMeasureH)));
		views.get("champfercalc").vw.setLeft((int)(4.3889*(DefaultWidthForMeasureH)));
		views.get("champfercalc").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Full-width header 0.1613 H tall at the origin. The two logo views start at 0.1774 H,
		// leaving 0.0161 H between the header's bottom and the logos' top.
		views.get("maintitle").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("maintitle").vw.setHeight((int)(0.1613*(DefaultHeightForMeasureH)));
		views.get("maintitle").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("maintitle").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// First of a column of seven equal buttons, mainbtn1..mainbtn7, each 0.5556 W wide at left
		// 0.2222 W. Since 0.2222 + 0.5556 + 0.2222 = 1, the margins are equal and the column is
		// centred. With H = 1240, this button's top is (int)(0.371 x 1240) = 460 and its height
		// (int)79.98 = 79.
		views.get("mainbtn1").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn1").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn1").vw.setTop((int)(0.371*(DefaultHeightForMeasureH)));

		// Button tops step by about 0.0806 H (0.371, 0.4516, 0.5323, 0.6129, 0.6935, 0.7742,
		// 0.8548), which is one 0.0645 H button plus a 0.0161 H gap. Inserting a button means
		// moving every later top down by that step.
		views.get("mainbtn2").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn2").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn2").vw.setTop((int)(0.45159999999999995*(DefaultHeightForMeasureH)));

		views.get("mainbtn3").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn3").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn3").vw.setTop((int)(0.5323*(DefaultHeightForMeasureH)));

		views.get("mainbtn4").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn4").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn4").vw.setTop((int)(0.6129*(DefaultHeightForMeasureH)));

		// Factors such as 0.6934999999999999 differ from 0.6935 by far less than a pixel at
		// ordinary sizes. The int cast therefore gives the same result for both, except when the
		// product lands exactly on a whole-pixel boundary.
		views.get("mainbtn5").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn5").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn5").vw.setTop((int)(0.6934999999999999*(DefaultHeightForMeasureH)));

		views.get("mainbtn6").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn6").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn6").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn6").vw.setTop((int)(0.7742*(DefaultHeightForMeasureH)));

		// mainlogo2 and mainlogo1 get the identical box: 0.2778 W wide at left 0.3611 W, centred
		// because 0.3611 + 0.2778 + 0.3611 = 1. Each is 0.1613 H tall at top 0.1774 H, ending at
		// 0.3387 H, just above mainbtn1 at 0.371 H. This code gives the two no offset, so they
		// cover the same pixels.
		views.get("mainlogo2").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("mainlogo2").vw.setHeight((int)(0.1613*(DefaultHeightForMeasureH)));
		views.get("mainlogo2").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("mainlogo2").vw.setTop((int)(0.17739999999999997*(DefaultHeightForMeasureH)));

		views.get("mainlogo1").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("mainlogo1").vw.setHeight((int)(0.1613*(DefaultHeightForMeasureH)));
		views.get("mainlogo1").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("mainlogo1").vw.setTop((int)(0.17739999999999997*(DefaultHeightForMeasureH)));

		// likelbl and sharelbl share a row at 0.9194 H and are each 0.1111 W wide. sharelbl sits
		// 0.0278 W from the left, and likelbl ends at 0.8611 + 0.1111 = 0.9722 W, mirroring that
		// margin on the right. Their bottom at 0.9839 H stays inside the 0..H span.
		views.get("likelbl").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("likelbl").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("likelbl").vw.setLeft((int)(0.8611*(DefaultWidthForMeasureH)));
		views.get("likelbl").vw.setTop((int)(0.9194*(DefaultHeightForMeasureH)));

		views.get("sharelbl").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("sharelbl").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("sharelbl").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("sharelbl").vw.setTop((int)(0.9194*(DefaultHeightForMeasureH)));

		// Seventh button at 0.8548 H. Its bottom at 0.9193 H ends just before likelbl and sharelbl
		// start at 0.9194 H. Horizontally it also stays clear of them, spanning 0.2222..0.7778 W
		// against sharelbl's right edge at 0.1389 and likelbl's left edge at 0.8611.
		views.get("mainbtn7").vw.setWidth((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("mainbtn7").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mainbtn7").vw.setLeft((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("mainbtn7").vw.setTop((int)(0.8548*(DefaultHeightForMeasureH)));

		// Top-left corner, 0.1389 W by 0.0806 H. It falls inside maintitle's area, which also
		// starts at the origin.
		views.get("languagebtn").vw.setWidth((int)(0.1389*(DefaultWidthForMeasureH)));
		views.get("languagebtn").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("languagebtn").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("languagebtn").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Top-right corner: left 0.8056 plus width 0.1944 is exactly 1 W, so its right edge meets
		// the right edge of the main area.
		views.get("mmbtn").vw.setWidth((int)(0.19440000000000002*(DefaultWidthForMeasureH)));
		views.get("mmbtn").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("mmbtn").vw.setLeft((int)(0.8056*(DefaultWidthForMeasureH)));
		views.get("mmbtn").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Level with mainbtn1 at 0.371 H and the same 0.0645 H tall, but to the right of the
		// button column. It spans 0.8333..0.9444 W, while the column ends at 0.7778 W.
		views.get("chapferbtn").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("chapferbtn").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapferbtn").vw.setLeft((int)(0.8332999999999999*(DefaultWidthForMeasureH)));
		views.get("chapferbtn").vw.setTop((int)(0.371*(DefaultHeightForMeasureH)));

		// Same header pattern on the tol, mill, threads and champfer screens: a full-width title
		// 0.0645 H tall at the origin and a 0.1111 W view flush right at 0.8889 W (0.8889 + 0.1111
		// = 1). The first three screens also place a 0.1944 W view at 0.0278 W in that row: tolmm,
		// millmm and threadmm.
		views.get("toltitle").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("toltitle").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("toltitle").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("toltitle").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("tolback").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("tolback").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("tolback").vw.setLeft((int)(0.8889*(DefaultWidthForMeasureH)));
		views.get("tolback").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Full-width block directly below the header, top 0.0645 H and 0.3226 H tall, ending at
		// 0.3871 H where the tollbl3..5 row begins. tollb1, tollb2, tolmax and tolmin further down
		// all end by 0.2742 H, within this height.
		views.get("tolpnlin1").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("tolpnlin1").vw.setHeight((int)(0.3226*(DefaultHeightForMeasureH)));
		views.get("tolpnlin1").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("tolpnlin1").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		// Three side-by-side lists, tollv1..3, start at 0.4516 H, right below the 0.0645 H label
		// row, and run to 0.8387 H. Their widths 0.3056, 0.3056 and 0.3889 add up to 1.0001 W.
		// With W = 720 the lefts are 0, 220 and (int)439.99 = 439, and the last list is
		// (int)280.008 = 280 wide, ending at 719 because truncation drops the fractions.
		views.get("tollv1").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollv1").vw.setHeight((int)(0.3871*(DefaultHeightForMeasureH)));
		views.get("tollv1").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("tollv1").vw.setTop((int)(0.45159999999999995*(DefaultHeightForMeasureH)));

		views.get("tollv2").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollv2").vw.setHeight((int)(0.3871*(DefaultHeightForMeasureH)));
		views.get("tollv2").vw.setLeft((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollv2").vw.setTop((int)(0.45159999999999995*(DefaultHeightForMeasureH)));

		views.get("tollv3").vw.setWidth((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("tollv3").vw.setHeight((int)(0.3871*(DefaultHeightForMeasureH)));
		views.get("tollv3").vw.setLeft((int)(0.6111*(DefaultWidthForMeasureH)));
		views.get("tollv3").vw.setTop((int)(0.45159999999999995*(DefaultHeightForMeasureH)));

		// Column heads for the three lists. Each matches its list's left and width exactly and
		// sits in the 0.3871..0.4516 H band between tolpnlin1 and the lists.
		views.get("tollbl3").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollbl3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("tollbl3").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("tollbl3").vw.setTop((int)(0.3871*(DefaultHeightForMeasureH)));

		views.get("tollbl4").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollbl4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("tollbl4").vw.setLeft((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollbl4").vw.setTop((int)(0.3871*(DefaultHeightForMeasureH)));

		views.get("tollbl5").vw.setWidth((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("tollbl5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("tollbl5").vw.setLeft((int)(0.6111*(DefaultWidthForMeasureH)));
		views.get("tollbl5").vw.setTop((int)(0.3871*(DefaultHeightForMeasureH)));

		// tolhole and tolshaft are a pair of 0.3611 W by 0.0806 H views at 0.8871 H, below the
		// lists' bottom at 0.8387 H. tolhole starts at 0.0833 W and tolshaft ends at 0.5556 +
		// 0.3611 = 0.9167 W, leaving equal 0.0833 W outer margins and a 0.1112 W gap between them.
		views.get("tolhole").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("tolhole").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("tolhole").vw.setLeft((int)(0.0833*(DefaultWidthForMeasureH)));
		views.get("tolhole").vw.setTop((int)(0.8870999999999999*(DefaultHeightForMeasureH)));

		views.get("tolshaft").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("tolshaft").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("tolshaft").vw.setLeft((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("tolshaft").vw.setTop((int)(0.8870999999999999*(DefaultHeightForMeasureH)));

		// Same box as millmm and threadmm: the left end of the header row, level with the title.
		views.get("tolmm").vw.setWidth((int)(0.19440000000000002*(DefaultWidthForMeasureH)));
		views.get("tolmm").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("tolmm").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("tolmm").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("milltitle").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("milltitle").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milltitle").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("milltitle").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("millpnlback").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("millpnlback").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millpnlback").vw.setLeft((int)(0.8889*(DefaultWidthForMeasureH)));
		views.get("millpnlback").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Start of a six-row form. Rows begin at 0.0968 H and step by 0.0645 H, the row height
		// itself, so the rows touch with no gap: 0.0968, 0.1613, 0.2258, 0.2903, 0.3548, 0.4194.
		// lbl1..lbl6 form the left column at 0.0278..0.3611 W.
		views.get("lbl1").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl1").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl1").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("lbl2").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl2").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl2").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("lbl3").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl3").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl3").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("lbl4").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl4").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl4").vw.setTop((int)(0.2903*(DefaultHeightForMeasureH)));

		views.get("lbl5").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl5").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl5").vw.setTop((int)(0.35479999999999995*(DefaultHeightForMeasureH)));

		views.get("lbl6").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("lbl6").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl6").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("lbl6").vw.setTop((int)(0.4194*(DefaultHeightForMeasureH)));

		// Input column: milldia, millcutspeed, millspdlspeed, millnrth, millfeedth and millfeed
		// each take 0.3611..0.7222 W in rows one to six. The column starts exactly where the lbl
		// column ends.
		views.get("milldia").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("milldia").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milldia").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("milldia").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		// Right column at 0.75..0.9722 W, mirroring the left column's 0.0278 W margin. lbl7, lbl8
		// and lbl9 fill rows one to three and lbl10 and lbl11 rows five and six. Row four (0.2903
		// H, millnrth) has no view in this column.
		views.get("lbl7").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("lbl7").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl7").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("lbl7").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		// Narrow 0.0556 W views at 0.6667 W, one per row (milllblclr1..6). Each ends at 0.7223 W,
		// so it lies over the right end of the input in its row rather than beside it. The space
		// from 0.7223 to 0.75 W is the only gap before the right column.
		views.get("milllblclr1").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr1").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr1").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("millcutspeed").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millcutspeed").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millcutspeed").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millcutspeed").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("milllblclr2").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr2").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr2").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("millspdlspeed").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millspdlspeed").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millspdlspeed").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millspdlspeed").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("milllblclr3").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr3").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr3").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("millnrth").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millnrth").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millnrth").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millnrth").vw.setTop((int)(0.2903*(DefaultHeightForMeasureH)));

		views.get("milllblclr4").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr4").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr4").vw.setTop((int)(0.2903*(DefaultHeightForMeasureH)));

		views.get("millfeedth").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millfeedth").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millfeedth").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millfeedth").vw.setTop((int)(0.35479999999999995*(DefaultHeightForMeasureH)));

		views.get("milllblclr5").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr5").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr5").vw.setTop((int)(0.35479999999999995*(DefaultHeightForMeasureH)));

		views.get("millfeed").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millfeed").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millfeed").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("millfeed").vw.setTop((int)(0.4194*(DefaultHeightForMeasureH)));

		views.get("milllblclr6").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("milllblclr6").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("milllblclr6").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("milllblclr6").vw.setTop((int)(0.4194*(DefaultHeightForMeasureH)));

		views.get("lbl8").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("lbl8").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl8").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("lbl8").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("lbl9").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("lbl9").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl9").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("lbl9").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("lbl10").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("lbl10").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl10").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("lbl10").vw.setTop((int)(0.35479999999999995*(DefaultHeightForMeasureH)));

		views.get("lbl11").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("lbl11").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("lbl11").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("lbl11").vw.setTop((int)(0.4194*(DefaultHeightForMeasureH)));

		// Large block below the form, 0.6111 W wide at 0.1944 W, so it is centred. It runs from
		// 0.5484 H to 0.9516 H, one 0.0645 H row height below the last row's bottom at 0.4839 H.
		views.get("formula").vw.setWidth((int)(0.6111*(DefaultWidthForMeasureH)));
		views.get("formula").vw.setHeight((int)(0.4032*(DefaultHeightForMeasureH)));
		views.get("formula").vw.setLeft((int)(0.19440000000000002*(DefaultWidthForMeasureH)));
		views.get("formula").vw.setTop((int)(0.5484*(DefaultHeightForMeasureH)));

		views.get("millmm").vw.setWidth((int)(0.19440000000000002*(DefaultWidthForMeasureH)));
		views.get("millmm").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("millmm").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("millmm").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("threadstitle").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("threadstitle").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadstitle").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("threadstitle").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("threadsback").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("threadsback").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadsback").vw.setLeft((int)(0.8889*(DefaultWidthForMeasureH)));
		views.get("threadsback").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Block below the header, from 0.0645 to 0.4032 H (0.3387 H tall). The threadlb1..3 label
		// row starts at exactly 0.4032 H. The views placed later in the 0..0.3226 H range
		// (threadsellb, threadlb4..15, threadmin, threadmax) all fit within this height.
		views.get("threadpnl1").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("threadpnl1").vw.setHeight((int)(0.3387*(DefaultHeightForMeasureH)));
		views.get("threadpnl1").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("threadpnl1").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		// Three lists from 0.4677 to 0.8387 H. They end at the same height as tollv1..3 but start
		// lower because the block above is taller. The widths 0.3889, 0.3056 and 0.3056 are the
		// tol list widths in reverse order, with lefts at 0, 0.3889 and 0.6944 W.
		views.get("threadlv1").vw.setWidth((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadlv1").vw.setHeight((int)(0.371*(DefaultHeightForMeasureH)));
		views.get("threadlv1").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("threadlv1").vw.setTop((int)(0.4677*(DefaultHeightForMeasureH)));

		views.get("threadlv2").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("threadlv2").vw.setHeight((int)(0.371*(DefaultHeightForMeasureH)));
		views.get("threadlv2").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadlv2").vw.setTop((int)(0.4677*(DefaultHeightForMeasureH)));

		views.get("threadlv3").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("threadlv3").vw.setHeight((int)(0.371*(DefaultHeightForMeasureH)));
		views.get("threadlv3").vw.setLeft((int)(0.6944*(DefaultWidthForMeasureH)));
		views.get("threadlv3").vw.setTop((int)(0.4677*(DefaultHeightForMeasureH)));

		// Heads for the three thread lists. Each matches its list's left and width and sits in the
		// 0.4032..0.4677 H band.
		views.get("threadlb1").vw.setWidth((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadlb1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb1").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("threadlb1").vw.setTop((int)(0.4032*(DefaultHeightForMeasureH)));

		views.get("threadlb2").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("threadlb2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb2").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadlb2").vw.setTop((int)(0.4032*(DefaultHeightForMeasureH)));

		views.get("threadlb3").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("threadlb3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb3").vw.setLeft((int)(0.6944*(DefaultWidthForMeasureH)));
		views.get("threadlb3").vw.setTop((int)(0.4032*(DefaultHeightForMeasureH)));

		// threadinternal and threadexternal get the same two boxes as tolhole and tolshaft, so
		// both screens put this pair at the same spot.
		views.get("threadinternal").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("threadinternal").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("threadinternal").vw.setLeft((int)(0.0833*(DefaultWidthForMeasureH)));
		views.get("threadinternal").vw.setTop((int)(0.8870999999999999*(DefaultHeightForMeasureH)));

		views.get("threadexternal").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("threadexternal").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("threadexternal").vw.setLeft((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("threadexternal").vw.setTop((int)(0.8870999999999999*(DefaultHeightForMeasureH)));

		views.get("threadmm").vw.setWidth((int)(0.19440000000000002*(DefaultWidthForMeasureH)));
		views.get("threadmm").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmm").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("threadmm").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Three views laid across the strip at top 0 with adpanel's 0.0484 H height: adlbl at
		// 0.0833..0.5555 W, adcount at 0.5556..0.6112 W and adlbl2 at 0.6111..1.0 W. Neighbours
		// therefore meet to within 0.0001 W, and adcount overlaps adlbl2 by that amount.
		views.get("adlbl").vw.setWidth((int)(0.4722*(DefaultWidthForMeasureH)));
		views.get("adlbl").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("adlbl").vw.setLeft((int)(0.0833*(DefaultWidthForMeasureH)));
		views.get("adlbl").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("adcount").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("adcount").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("adcount").vw.setLeft((int)(0.5556*(DefaultWidthForMeasureH)));
		views.get("adcount").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("adlbl2").vw.setWidth((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("adlbl2").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("adlbl2").vw.setLeft((int)(0.6111*(DefaultWidthForMeasureH)));
		views.get("adlbl2").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("champferfixtitle").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("champferfixtitle").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixtitle").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("champferfixtitle").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("chapferfixclose").vw.setWidth((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("chapferfixclose").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapferfixclose").vw.setLeft((int)(0.8889*(DefaultWidthForMeasureH)));
		views.get("chapferfixclose").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// The champfer form reuses the mill screen's grid: labels at 0.0278..0.3611 W, inputs at
		// 0.3611..0.7222 W, narrow views at 0.6667 W and a right column at 0.75 W. Its rows are at
		// 0.0968, 0.1613 and 0.2258 H. The fourth row sits at 0.3387 H instead of 0.2903 H,
		// leaving room for chapmferline.
		views.get("champferfixlbl1").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl1").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl1").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl2").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl2").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl2").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl3").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl3").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl3").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		// Fourth-row label at 0.3387 H, sharing that row with chapfertomovesum and
		// champferfixlbl7. The row ends at 0.4032 H.
		views.get("champferfixlbl8").vw.setWidth((int)(0.3333*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl8").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl8").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl8").vw.setTop((int)(0.3387*(DefaultHeightForMeasureH)));

		views.get("chapferddr").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferddr").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapferddr").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferddr").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl4").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl4").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl4").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl10").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl10").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl10").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl10").vw.setTop((int)(0.0968*(DefaultHeightForMeasureH)));

		views.get("chapferodr").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferodr").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapferodr").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferodr").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl11").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl11").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl11").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl11").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("chapferdeg").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferdeg").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapferdeg").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapferdeg").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl12").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl12").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl12").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl12").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl5").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl5").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl5").vw.setTop((int)(0.1613*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl6").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl6").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl6").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl6").vw.setTop((int)(0.22579999999999997*(DefaultHeightForMeasureH)));

		// 0.75 W wide from 0.1111 W, so it ends at 0.8611 W, leaving 0.1111 W on the left and
		// 0.1389 W on the right. It spans 0.5 to 0.871 H, below the fourth row's bottom at 0.4032
		// H.
		views.get("chapferformula").vw.setWidth((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("chapferformula").vw.setHeight((int)(0.371*(DefaultHeightForMeasureH)));
		views.get("chapferformula").vw.setLeft((int)(0.11109999999999999*(DefaultWidthForMeasureH)));
		views.get("chapferformula").vw.setTop((int)(0.5*(DefaultHeightForMeasureH)));

		views.get("champferfixlbl7").vw.setWidth((int)(0.22219999999999998*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl7").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("champferfixlbl7").vw.setLeft((int)(0.75*(DefaultWidthForMeasureH)));
		views.get("champferfixlbl7").vw.setTop((int)(0.3387*(DefaultHeightForMeasureH)));

		views.get("chapfertomovesum").vw.setWidth((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapfertomovesum").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("chapfertomovesum").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("chapfertomovesum").vw.setTop((int)(0.3387*(DefaultHeightForMeasureH)));

		// A thin 0.0032 H rule, (int)3.968 = 3 pixels at H = 1240, placed at 0.3065 H between the
		// third row's bottom at 0.2903 H and the fourth row's top at 0.3387 H. At 0.9444 W wide
		// from 0.0278 W it keeps the 0.0278 W margin on both sides.
		views.get("chapmferline").vw.setWidth((int)(0.9444*(DefaultWidthForMeasureH)));
		views.get("chapmferline").vw.setHeight((int)(0.0032*(DefaultHeightForMeasureH)));
		views.get("chapmferline").vw.setLeft((int)(0.0278*(DefaultWidthForMeasureH)));
		views.get("chapmferline").vw.setTop((int)(0.3065*(DefaultHeightForMeasureH)));

		// Small 0.0833 W by 0.0484 H view near the header's left end. Its top at 0.0081 H and
		// bottom at 0.0565 H leave about 0.008 H above and below within the 0.0645 H header
		// height, so it sits vertically centred in that band.
		views.get("chapferimg").vw.setWidth((int)(0.0833*(DefaultWidthForMeasureH)));
		views.get("chapferimg").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("chapferimg").vw.setLeft((int)(0.0139*(DefaultWidthForMeasureH)));
		views.get("chapferimg").vw.setTop((int)(0.008100000000000001*(DefaultHeightForMeasureH)));

		// tollb1 and tollb2 at 0.0556 W sit to the left of tolmax and tolmin at 0.3611 W. tolmax
		// runs 0.0645..0.1613 H and tolmin 0.1774..0.2742 H, each 0.0968 H tall. tollb1 and tollb2
		// are 0.0806 H tall and start 0.0161 H lower, so each bottom lines up with its neighbour's
		// to within 0.0001 H.
		views.get("tollb1").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollb1").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("tollb1").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("tollb1").vw.setTop((int)(0.0806*(DefaultHeightForMeasureH)));

		views.get("tollb2").vw.setWidth((int)(0.3056*(DefaultWidthForMeasureH)));
		views.get("tollb2").vw.setHeight((int)(0.0806*(DefaultHeightForMeasureH)));
		views.get("tollb2").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("tollb2").vw.setTop((int)(0.1935*(DefaultHeightForMeasureH)));

		views.get("tolmax").vw.setWidth((int)(0.4167*(DefaultWidthForMeasureH)));
		views.get("tolmax").vw.setHeight((int)(0.0968*(DefaultHeightForMeasureH)));
		views.get("tolmax").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("tolmax").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		views.get("tolmin").vw.setWidth((int)(0.4167*(DefaultWidthForMeasureH)));
		views.get("tolmin").vw.setHeight((int)(0.0968*(DefaultHeightForMeasureH)));
		views.get("tolmin").vw.setLeft((int)(0.3611*(DefaultWidthForMeasureH)));
		views.get("tolmin").vw.setTop((int)(0.17739999999999997*(DefaultHeightForMeasureH)));

		// Full-width 0.0484 H strip at top 0, the same height as the views in the ad strip.
		views.get("tollbdata").vw.setWidth((int)(1*(DefaultWidthForMeasureH)));
		views.get("tollbdata").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("tollbdata").vw.setLeft((int)(0*(DefaultWidthForMeasureH)));
		views.get("tollbdata").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Column heads at top 0 for the two value columns: threadlb14 above threadmin1..4 at
		// 0.3889 W and threadlb15 above threadmax1..3 at 0.7222 W, both 0.2778 W wide.
		views.get("threadlb14").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb14").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb14").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadlb14").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		views.get("threadlb15").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb15").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb15").vw.setLeft((int)(0.7222*(DefaultWidthForMeasureH)));
		views.get("threadlb15").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// threadlb9..11 are 0.0556 W wide at 0.6667 W, one for each of the first three rows. They
		// exactly fill the gap between the min column's right edge (0.3889 + 0.2778 = 0.6667) and
		// the max column's left edge (0.7222).
		views.get("threadlb9").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb9").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb9").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("threadlb9").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		views.get("threadlb10").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb10").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb10").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("threadlb10").vw.setTop((int)(0.129*(DefaultHeightForMeasureH)));

		views.get("threadlb11").vw.setWidth((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb11").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb11").vw.setLeft((int)(0.6667000000000001*(DefaultWidthForMeasureH)));
		views.get("threadlb11").vw.setTop((int)(0.1935*(DefaultHeightForMeasureH)));

		// Rows at 0.0645, 0.129, 0.1935 and 0.2581 H, stepping by the 0.0645 H row height.
		// threadmax and threadlb9..11 cover only rows one to three, so row four holds only
		// threadmin4 and threadlb7.
		views.get("threadmin1").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmin1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmin1").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadmin1").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		views.get("threadmin2").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmin2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmin2").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadmin2").vw.setTop((int)(0.129*(DefaultHeightForMeasureH)));

		views.get("threadmin3").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmin3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmin3").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadmin3").vw.setTop((int)(0.1935*(DefaultHeightForMeasureH)));

		views.get("threadmin4").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmin4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmin4").vw.setLeft((int)(0.3889*(DefaultWidthForMeasureH)));
		views.get("threadmin4").vw.setTop((int)(0.2581*(DefaultHeightForMeasureH)));

		views.get("threadmax1").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmax1").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmax1").vw.setLeft((int)(0.7222*(DefaultWidthForMeasureH)));
		views.get("threadmax1").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		views.get("threadmax2").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmax2").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmax2").vw.setLeft((int)(0.7222*(DefaultWidthForMeasureH)));
		views.get("threadmax2").vw.setTop((int)(0.129*(DefaultHeightForMeasureH)));

		views.get("threadmax3").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadmax3").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadmax3").vw.setLeft((int)(0.7222*(DefaultWidthForMeasureH)));
		views.get("threadmax3").vw.setTop((int)(0.1935*(DefaultHeightForMeasureH)));

		// Left column at 0.0556..0.3334 W, one view per row. threadsellb takes the same column in
		// the head row at top 0.
		views.get("threadlb4").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb4").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb4").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb4").vw.setTop((int)(0.0645*(DefaultHeightForMeasureH)));

		views.get("threadlb5").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb5").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb5").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb5").vw.setTop((int)(0.129*(DefaultHeightForMeasureH)));

		views.get("threadlb6").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb6").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb6").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb6").vw.setTop((int)(0.1935*(DefaultHeightForMeasureH)));

		views.get("threadlb7").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadlb7").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadlb7").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadlb7").vw.setTop((int)(0.2581*(DefaultHeightForMeasureH)));

		views.get("threadsellb").vw.setWidth((int)(0.2778*(DefaultWidthForMeasureH)));
		views.get("threadsellb").vw.setHeight((int)(0.0645*(DefaultHeightForMeasureH)));
		views.get("threadsellb").vw.setLeft((int)(0.0556*(DefaultWidthForMeasureH)));
		views.get("threadsellb").vw.setTop((int)(0*(DefaultHeightForMeasureH)));

		// Small 0.0833 W by 0.0484 H view, the same size as chapferimg, at 0.8194 W and 0.2742 H;
		// it ends at 0.9027 W and 0.3226 H. As the final block, it runs only if every lookup above
		// found its key.
		views.get("drillimg").vw.setWidth((int)(0.0833*(DefaultWidthForMeasureH)));
		views.get("drillimg").vw.setHeight((int)(0.0484*(DefaultHeightForMeasureH)));
		views.get("drillimg").vw.setLeft((int)(0.8194*(DefaultWidthForMeasureH)));
		views.get("drillimg").vw.setTop((int)(0.2742*(DefaultHeightForMeasureH)));

		//End of generated code

}

	
}
