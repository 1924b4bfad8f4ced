/*
 * Converts dates between the Gregorian and Hebrew calendars, and formats Hebrew dates as numbers
 * or in Hebrew letters. Gregorian input becomes a millisecond timestamp for GToH. GToH guesses the
 * Hebrew year from a day count, corrects it against Tishrei1, and walks month lengths to find the
 * month and day. HebToGreg walks the same month table forward from Tishrei1 of the requested year.
 * Tishrei1 builds each year's start from MonSinceFirstMolad, and LengthOfYear is the gap between
 * two consecutive starts, which sets the lengths of months 2 and 3. The literal dates are parsed
 * with the global DateTime format, which must be dd/MM/yyyy at that point.
 */
package meldevo.libs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.text.ParseException;

@BA.Version(1.21f)
@BA.Author("ExampleAuthor")
@BA.ShortName("DateConvert")

public class DateConvert {
// ---------------------------------------------------------------------------
// Public Code
// ---------------------------------------------------------------------------

    //-------------[ Gregorian to Hebrew ]---------------------
    public String GregToHeb(int d, int m, int y, boolean hebrewLetters) throws ParseException {
        // Invalid input is signalled by returning the string -1 rather than throwing, and any day
        // from 1 to 31 passes whatever the month.
        if ((d < 1) | (d > 31) | (m < 1) | (m > 12) | (y < 2)) {
            return "-1";
        }
        // Days 5 to 14 of October 1582 are rejected. deltaG gives 4 October an extra 10 days, so
        // it already lands where 14 October would, and 15 October onward gets 0.
        if ((d < 15) & (y == 1582) & (m == 10) & (d > 4)) {
            return "-1";
        }
        // The app's format is saved and restored around the parsing done here and in GToH and
        // Tishrei1, which needs dd/MM/yyyy.
        String appDateFormat = DateTime.getDateFormat();
        DateTime.setDateFormat("dd/MM/yyyy");
        long millis = DateTime.DateParse("01/01/2000");
        // Offsets from 1 January 2000: for 15/3/2024 that is 24 years, 2 months and 14 days, plus
        // deltaG days for early dates.
        millis = DateTime.Add(millis, y - 2000, m - 1, (d - 1 + deltaG(d, m, y)));
        // Moves the moment an hour into the day. The truncating day division in GToH then still
        // lands on the same day when the zone offset here is up to an hour larger than on
        // 01/01/1900.
        millis = millis + (3600 * 1000);
        String result = GToH(millis, hebrewLetters);
        // Gives the app back its own date format.
        DateTime.setDateFormat(appDateFormat);
        return result;
    }
    /**
     * Does not set the date format, so dd/MM/yyyy must already be active for the parsing in GToH.
     */
    public String GregToHeb2(long millis, boolean hebrewLetters) throws ParseException {
        millis = millis + (3600 * 1000);
        return GToH(millis, hebrewLetters);

    }

    //-------------[ Hebrew To Gregorian ]---------------------
    public String HebToGreg(int d, int m, int y) throws ParseException {
        int a, b, c;
        int monthLen = 0;
        long ts;
        // Months are numbered as in GetMonthName, from 1 for the year's first month to 13.
        if ((d < 1) | (d > 30) | (m < 1) | (m > 13) | (y < 3762)) {
            return "-1";
        }
        // a marks a 353 or 383 day year, which shortens month 3, and b marks a 355 or 385 day
        // year, which lengthens month 2.
        a = 0;
        b = 0;
        boolean l = IsLeapH(y);
        c = LengthOfYear(y);
        if ((c == 353) | (c == 383)) {
            a = 1;
        }
        if ((c == 385) | (c == 355)) {
            b = 1;
        }
        ts = Tishrei1(y);
        // Adds the lengths of months 1 to m-1 to the year's start. Month 6 adds 0 in a common
        // year, so m = 7 there still follows month 5. Example: m = 3 in a 354 day year adds 30 +
        // 29 days.
        for (int i = 1; i < m; i++) {
            switch (i) {
                case 2: {
                    if (b == 1) {
                        monthLen = 30;
                    } else {
                        monthLen = 29;
                    }
                    break;
                }
                case 3: {
                    if (a == 1) {
                        monthLen = 29;
                    } else {
                        monthLen = 30;
                    }
                    break;
                }
                case 6: {
                    if (l) {
                        monthLen = 30;
                    } else {
                        monthLen = 0;
                    }
                    break;
                }
                case 4:
                case 7:
                case 9:
                case 11:
                case 13: {
                    monthLen = 29;
                    break;
                }
                case 1:
                case 5:
                case 8:
                case 10:
                case 12: {
                    monthLen = 30;
                    break;
                }
            }
            ts = DateTime.Add(ts, 0, 0, monthLen);
        }
        // b now holds the day offset inside the month, reduced by deltaH for early years; for d =
        // 1 in a recent year it is 0.
        b = d - 1 - deltaH(d, m, y);
        ts = DateTime.Add(ts, 0, 0, b);
        // Formatted as day/month/year with no zero padding, read in DateTime's current time zone.
        java.lang.String result = Integer.toString(DateTime.GetDayOfMonth(ts)) + "/" + Integer.toString(DateTime.GetMonth(ts)) + "/" + Integer.toString(DateTime.GetYear(ts));
        return result;
    }

    /**
     * Uses the same table as HebToGreg: month 6 in a common year and any month outside 1 to 13
     * give 0.
     */
    public int HebMonthLength(int m, int y) throws ParseException {
        switch (m) {
            case 2: {
                int c = LengthOfYear(y);
                if ((c == 355) | (c == 385)) {
                    return 30;
                } else {
                    return 29;
                }
            }
            case 3: {
                int c = LengthOfYear(y);
                if ((c == 353) | (c == 383)) {
                    return 29;
                } else {
                    return 30;
                }
            }
            case 6: {
                if (IsLeapH(y)) {
                    return 30;
                } else {
                    return 0;
                }
            }
            case 4:
            case 7:
            case 9:
            case 11:
            case 13: {
                return 29;
            }
            case 1:
            case 5:
            case 8:
            case 10:
            case 12: {
                return 30;
            }
        }
        return 0;
    }

    //----------------[ IsLeapG(y as int) ]----------
    public boolean IsLeapG(int y) {
        // For example 2024 and 2000 are leap years and 1900 is not.
        if ((y % 4) == 0) {
            if ((y % 100) == 0) {
                return ((y % 400) == 0);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    // ---------------------------------------------------------------------------
    // Private Code
    // ---------------------------------------------------------------------------
//------------[ Gregorian to Hebrew ]---------------------
    private String GToH(long ts, boolean hebrewLetters) throws ParseException {
        // a is 01/01/1900 on the day scale of Tishrei1, so b + a is the absolute day of ts;
        // dividing that by 348 only gives a starting guess for the year.
        int hy;
        int hm;
        int hd;
        int i, a, b, c;
        long ts2;
        a = 2067025;
        b = (int) ((ts - DateTime.DateParse("01/01/1900")) / (1000 * 60 * 60 * 24));
        hy = ((b + a) / 348) + 1;
        ts2 = Tishrei1(hy);
        // Corrects the guess: it steps forward while the next year's start is on or before ts, or
        // back until the start is not after ts, so hy ends as the year that contains ts.
        if (ts2 < ts) {
            while (Tishrei1(hy + 1) <= ts) {
                hy++;
            }
        } else if (ts2 > ts) {
            do {
                hy--;
                ts2 = Tishrei1(hy);
            }
            while (ts2 > ts);
        }
        // a is now the zero-based day within the Hebrew year.
        a = (int) ((ts - Tishrei1(hy)) / (1000 * 60 * 60 * 24));
        i = LengthOfYear(hy);
        int deficientYear = (i == 353) | (i == 383) ? 1 : 0;
        int completeYear = (i == 355) | (i == 385) ? 1 : 0;
        boolean leapYear = IsLeapH(hy);
        hm = 1;
        // Subtracts whole months while a is at least the current month's length, and jumps from 5
        // to 7 in a common year. Example: a = 45 in a 354 day year: month 1 takes 30, leaving 15,
        // which is less than 29, giving day 16 of month 2.
        do {
            switch (hm) {
                case 2:
                    if (completeYear == 1) {
                        b = 30;
                    } else {
                        b = 29;
                    }
                    break;
                case 3:
                    if (deficientYear == 1) {
                        b = 29;
                    } else {
                        b = 30;
                    }
                    break;
                // Month 6 is always counted as 30 days here, but in non-leap years the step below
                // goes from month 5 straight to month 7, so month 6 is never reached.
                case 6:
                    b = 30;
                    break;
                case 1:
                case 5:
                case 8:
                case 10:
                case 12:
                    b = 30;
                    break;
                case 4:
                case 7:
                case 9:
                case 11:
                case 13:
                    b = 29;
                    break;
            }
            c = 0;
            if (a >= b) {
                a -= b;
                c = 1;
                if ((hm == 5) & (!leapYear)) {
                    hm += 2;
                } else {
                    hm++;
                }
            }
        } while (c == 1);
        hd = a + 1;
        if (hebrewLetters) {
            return DayName(hd) + " " + GetMonthName(hm, hy) + " " + YearName(hy);
        } else {
            return Integer.toString(hd) + "/" + Integer.toString(hm) + "/" + Integer.toString(hy);
        }
    }

    /**
     * Returns the start of year y as 01/01/1900 plus whole days. The month count is split into c,
     * the parts left over at 1080 per hour, e, the hour, d, the day count, and f = d mod 7, the
     * weekday used in the tests.
     */
    private long Tishrei1(int y) throws ParseException {
        long MoladTishrei;
        int mp, b, a, c, d, e, f;
        //----- months since first molad ----
        mp = MonSinceFirstMolad(y);
        //-----------------------------------
        d = 204 + mp * 793;
        a = d / 1080;
        c = d % 1080;
        b = mp * 12 + 5 + a;
        a = b / 24;
        e = b % 24;
        d = 2 + mp * 29 + a;
        f = d % 7;
        boolean notLeap = !IsLeapH(y);
        boolean prevLeap = IsLeapH(y - 1);
        // e*1080+c is the time of day in parts; a late enough start on weekday 3 or weekday 2
        // moves the start by two days or one day respectively.
        boolean lateTuesdayInCommonYear = ((e * 1080 + c) >= 9924) & (notLeap & (f == 3));
        boolean lateMondayAfterLeapYear = prevLeap & (f == 2) & ((e * 1080 + c) >= 16789);
        if (lateTuesdayInCommonYear) {
            d += 2;
        } else if (lateMondayAfterLeapYear) {
            d++;
        } else {
            // At hour 18 or later the start moves one day, and f moves with it so the next test
            // sees the new weekday; landing on 1, 4 or 6 adds one more day.
            if ((e >= 18)) {
                f = (f + 1) % 7;
                d = d + 1;
            }
            boolean forbiddenWeekday = (f == 1) | (f == 4) | (f == 6);
            if (forbiddenWeekday) {
                f = (f + 1) % 7;
                d++;
            }
        }
        a = d - 2067025;
        // The L suffix makes the product long; an int product would overflow for any span past
        // about 24 days.
        MoladTishrei = DateTime.DateParse("01/01/1900") + a * 86400000L;
        return MoladTishrei;
    }

    //----------------[ IsLeapH(y as int) ]----------
    public boolean IsLeapH(int y) {
        // Seven years in every 19 are leap; by this rule 5784, with remainder 8, is leap and 5785
        // is not.
        int yearInCycle = (y % 19);
        return (yearInCycle == 17) | (yearInCycle == 0) | (yearInCycle == 3) | (yearInCycle == 6) | (yearInCycle == 8) | (yearInCycle == 11) | (yearInCycle == 14);
    }

    private int LengthOfYear(int y) throws ParseException {
        long tst, tst2;
        int b = 0;
        tst = Tishrei1(y);
        tst2 = Tishrei1(y + 1);
        // Both starts are 01/01/1900 plus whole days of 86,400,000 ms, so this division is exact;
        // callers then test the result for 353, 355, 383 and 385.
        b = (int) ((tst2 - tst) / (1000 * 60 * 60 * 24));
        return b;
    }

    /**
     * Counts the months before year y: 235 per finished 19-year cycle, 12 per finished year in the
     * current cycle, and one more for each leap year among them. Example: y = 5785 leaves 5784 =
     * 304 cycles with remainder 8, so 304*235 + 8*12 + 3 = 71539.
     */
    private int MonSinceFirstMolad(int y) {
        int x = 0;
        y--;
        x = (y / 19) * 235 + (y % 19) * 12;
        if ((y % 19) >= 17) {
            x += 6;
        } else if ((y % 19) >= 14) {
            x += 5;
        } else if ((y % 19) >= 11) {
            x += 4;
        } else if ((y % 19) >= 8) {
            x += 3;
        } else if ((y % 19) >= 6) {
            x += 2;
        } else if ((y % 19) >= 3) {
            x += 1;
        }
        return x;
    }

    //------------------[ Helper functions ]------------------
    private String GetMonthName(int m, int y) {
        // Indexes 6 and 7 share one name in common years and get separate names in leap years; m
        // must be 1 to 13.
        String s[];
        s = new java.lang.String[13 + 1];
        s[0] = "";
        s[1] = "תשרי";
        s[2] = "חשון";
        s[3] = "כסלו";
        s[4] = "טבת";
        s[5] = "שבט";
        s[6] = "אדר";
        s[7] = "אדר";
        s[8] = "ניסן";
        s[9] = "אייר";
        s[10] = "סיון";
        s[11] = "תמוז";
        s[12] = "אב";
        s[13] = "אלול";
        if (IsLeapH(y)) {
            s[6] = "אדר א";
            s[7] = "אדר ב";
        }
        return s[m];
    }

    /**
     * Indexes 1 to 30 give day letters, and 0 gives the empty string, which YearName uses for a
     * zero digit.
     */
    private String DayName(int d) {
        String s[] = new java.lang.String[30 + 1];
        s[0] = "";
        s[1] = "א";
        s[2] = "ב";
        s[3] = "ג";
        s[4] = "ד";
        s[5] = "ה";
        s[6] = "ו";
        s[7] = "ז";
        s[8] = "ח";
        s[9] = "ט";
        s[10] = "י";
        s[11] = "יא";
        s[12] = "יב";
        s[13] = "יג";
        s[14] = "יד";
        s[15] = "טו";
        s[16] = "טז";
        s[17] = "יז";
        s[18] = "יח";
        s[19] = "יט";
        s[20] = "כ";
        s[21] = "כא";
        s[22] = "כב";
        s[23] = "כג";
        s[24] = "כד";
        s[25] = "כה";
        s[26] = "כו";
        s[27] = "כז";
        s[28] = "כח";
        s[29] = "כט";
        s[30] = "ל";
        return s[d];
    }

    /**
     * Splits y into thousands, hundreds, tens and units. Tens below 3 go through DayName as a
     * single number from 0 to 29, using its entries. Otherwise tens and units are separate
     * letters: 5784 becomes thousands 5, hundreds 7, tens 8 and units 4.
     */
    private String YearName(int y) {
        String s;

        int a, th, hn, tn, n;
        th = y / 1000;
        a = y - th * 1000;
        hn = a / 100;
        a = a - hn * 100;
        tn = a / 10;
        a = a - tn * 10;
        n = a;
        if (tn < 3) {
            s = ThName(th) + HunName(hn) + DayName(tn * 10 + n);
        } else {
            s = ThName(th) + HunName(hn) + TenName(tn) + DayName(n);
        }
        return s;
    }

    /**
     * t must be 3 to 6, and 6 adds no thousands prefix.
     */
    private String ThName(int t) {
        String s[];
        s = new java.lang.String[4];
        s[0] = "ג'";
        s[1] = "ד'";
        s[2] = "ה'";
        s[3] = "";
        return s[t - 3];
    }

    /**
     * t ranges over 0 to 9, and 0 adds nothing.
     */
    private String HunName(int t) {
        String s[];
        s = new java.lang.String[9 + 1];
        s[0] = "";
        s[1] = "ק";
        s[2] = "ר";
        s[3] = "ש";
        s[4] = "ת";
        s[5] = "תק";
        s[6] = "תר";
        s[7] = "תש";
        s[8] = "תת";
        s[9] = "תתק";
        return s[t];
    }

    /**
     * n ranges over 0 to 9; YearName reaches this only for tens of 3 or more.
     */
    private String TenName(int n) {
        String s[];
        s = new java.lang.String[9 + 1];
        s[0] = "";
        s[1] = "י";
        s[2] = "כ";
        s[3] = "ל";
        s[4] = "מ";
        s[5] = "נ";
        s[6] = "ס";
        s[7] = "ע";
        s[8] = "פ";
        s[9] = "צ";
        return s[n];
    }

    /**
     * Gives the days GregToHeb adds for dates before 15 October 1582, stepping by year range: for
     * example 10 from 1500 up to 4 October 1582, -1 for years 100 to 199, and 0 from 15 October
     * 1582 on.
     */
    private int deltaG(int d, int m, int y) {
        if (y > 1582) {
            return 0;
        }
        if (y > 1581 & m > 10) {
            return 0;
        }
        if (d > 14 & m > 9 & y > 1581) {
            return 0;
        }
        if (y > 1499) {
            return 10;
        } else if (y > 1399) {
            return 9;
        } else if (y > 1299) {
            return 8;
        } else if (y > 1099) {
            return 7;
        } else if (y > 999) {
            return 6;
        } else if (y > 899) {
            return 5;
        } else if (y > 699) {
            return 4;
        } else if (y > 599) {
            return 3;
        } else if (y > 499) {
            return 2;
        } else if (y > 299) {
            return 1;
        } else if (y > 199) {
            return 0;
        } else if (y > 99) {
            return -1;
        }
        return 0;
    }

    /**
     * Gives the days HebToGreg subtracts for early Hebrew years. It returns 0 after 5343 and in
     * 5343 past day 18 of month 1, 10 from 5261 up to that point, falls to -1 for 3861 to 3960,
     * and returns 0 below that.
     */
    private int deltaH(int d, int m, int y) {
        if (y > 5343) {
            return 0;
        } else if (((d > 18) | (m > 1)) & (y > 5342)) {
            return 0;
        } else if (y > 5260) {
            return 10;
        } else if (y > 5160) {
            return 9;
        } else if (y > 5060) {
            return 8;
        } else if (y > 4860) {
            return 7;
        } else if (y > 4760) {
            return 6;
        } else if (y > 4660) {
            return 5;
        } else if (y > 4460) {
            return 4;
        } else if (y > 4360) {
            return 3;
        } else if (y > 4260) {
            return 2;
        } else if (y > 4060) {
            return 1;
        } else if (y > 3960) {
            return 0;
        } else if (y > 3860) {
            return -1;
        }
        return 0;
    }
}
