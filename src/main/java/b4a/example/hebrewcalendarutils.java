package b4a.example;

/**
 * Code module: the Hebrew date of a day and the Israeli yom tov days. Months are numbered 1 =
 * Tishrei ... 6 = Adar I, 7 = Adar (Adar II in a leap year), 8 = Nisan ... 13 = Elul.
 */
public class hebrewcalendarutils {
public static meldevo.libs.DateConvert _dc = null;
public static class _hebdatetype{
public int Day;
public int Month;
public int Year;
public void Initialize() {
Day = 0;
Month = 0;
Year = 0;
}}
public static String  _process_globals() throws Exception{
_dc = new meldevo.libs.DateConvert();
return "";
}
/**
 * The Hebrew date of the day that _ticks falls on.
 */
public static _hebdatetype  _hebdatefromgregdate(anywheresoftware.b4a.BA _ba,long _ticks) throws Exception{
_hebdatetype _h = new _hebdatetype();
String[] _parts = null;
_h.Initialize();
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_dc.GregToHeb(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_ticks),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_ticks),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_ticks),anywheresoftware.b4a.keywords.Common.False));
_h.Day = (int)(Double.parseDouble(_parts[0]));
_h.Month = (int)(Double.parseDouble(_parts[1]));
_h.Year = (int)(Double.parseDouble(_parts[2]));
return _h;
}
public static boolean  _isroshhashana1(anywheresoftware.b4a.BA _ba,_hebdatetype _h) throws Exception{
return _h.Month==1 && _h.Day==1;
}
/**
 * The yom tov days kept in Israel: Rosh Hashana (1-2 Tishrei), Yom Kippur (10), Sukkot (15),
 * Shemini Atzeret (22), the first and seventh days of Pesach (15 and 21 Nisan) and Shavuot (6 Sivan).
 */
public static boolean  _isyomholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _h) throws Exception{
switch (_h.Month) {
case 1:
return _h.Day==1 || _h.Day==2 || _h.Day==10 || _h.Day==15 || _h.Day==22;
case 8:
return _h.Day==15 || _h.Day==21;
case 10:
return _h.Day==6;
}
return false;
}
/**
 * The day before a yom tov that is not one itself: 29 Elul, 9, 14 and 21 Tishrei, 14 and 20
 * Nisan and 5 Sivan.
 */
public static boolean  _iserevholiday(anywheresoftware.b4a.BA _ba,_hebdatetype _h) throws Exception{
switch (_h.Month) {
case 13:
return _h.Day==29;
case 1:
return _h.Day==9 || _h.Day==14 || _h.Day==21;
case 8:
return _h.Day==14 || _h.Day==20;
case 10:
return _h.Day==5;
}
return false;
}
}
