/*
 * Decides once, when the class is initialized, whether the current moment falls inside a Shabbat
 * or holiday window, and keeps the answer for _shabbatis. _initialize sets the date format and
 * fixed coordinates, then passes the same current time to _checkifshabbat as both the time and the
 * date. That method asks the hebrewcalendarutils helpers about the date. For days with a time
 * limit it calls _getzman to fill the day, month and year fields, and Astro.Sun then reads those
 * fields together with _lat, _lon and _zt. These fields are instance state shared between the
 * calls, so the order of the calls matters.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import meldevo.libs.Astro;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class shabbatcheck extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is loaded by reflection the first time any instance
     * initializes, and each later BA reuses it, so the sub table is built once.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.shabbatcheck");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which allocates _rs_sun, _hebdate and _zman;
        // _initialize relies on this before it touches _hebdate.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.example.shabbatcheck.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public boolean _shabbat = false;
public String[] _rs_sun = null;
public hebrewcalendarutils._hebdatetype _hebdate = null;
public Astro _zman = null;
public double _lon = 0;
public double _lat = 0;
public double _zt = 0;
public double _jd = 0;
public int _dd = 0;
public int _mm = 0;
public int _yy = 0;
public hebrewcalendarutils _hebrewcalendarutils = null;
/**
 * Returns true when _timenow on the day of _datenow is inside a window, and false otherwise. The
 * branches are tried in order. A Friday or Saturday takes the weekday rule unless the first,
 * all-day test matches, and a date flagged as both erev and yom holiday takes the erev rule.
 * GetDayOfWeek numbers Sunday as 1, so 6 and 7 are Friday and Saturday.
 */
public boolean  _checkifshabbat(long _timenow,long _datenow) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_datenow)));
if (hebrewcalendarutils._isroshhashana1(getActivityBA(), hebrewcalendarutils._hebdatefromgregdate(getActivityBA(), _datenow))==anywheresoftware.b4a.keywords.Common.True || (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_datenow)==6 && hebrewcalendarutils._isyomholiday(getActivityBA(), hebrewcalendarutils._hebdatefromgregdate(getActivityBA(), _datenow))==anywheresoftware.b4a.keywords.Common.True ) || (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_datenow)==7 && hebrewcalendarutils._iserevholiday(getActivityBA(), hebrewcalendarutils._hebdatefromgregdate(getActivityBA(), _datenow))==anywheresoftware.b4a.keywords.Common.True ))//Rosh Hashana, yom holiday on Friday and erev holiday on Saturday is considered as all day Shabbat
 {
anywheresoftware.b4a.keywords.Common.Log("All Day Shabbat Is True");
return anywheresoftware.b4a.keywords.Common.True;
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_datenow)==6)//normal friday
 {
// Must run before Sun below, because it sets _dd, _mm and _yy from _datenow.
_getzman(_datenow);
// Zone offset in hours at the date of _datenow combined with the time of _timenow; the round trip
// through Date and Time strings relies on the dd/MM/yyyy format that _initialize sets.
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_datenow),anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)));
// Sun yields two hour:minute strings, and indexes 0 and 1 bound the span used below; ":00" is
// appended so TimeParse receives seconds.
_rs_sun = _zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
// one twelfth of the time between sunrise and sunset
long _zmanit = (long) ((((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00")))/(double)12));
anywheresoftware.b4a.keywords.Common.Log("Freitag:"+anywheresoftware.b4a.keywords.Common.CRLF+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)+anywheresoftware.b4a.keywords.Common.CRLF+"zmanit:"+BA.NumberToString(_zmanit/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
// The Friday window opens half a zmanit before the index 1 time. Example: for 06:00 and 18:00,
// zmanit is 12 h / 12 = 1 h, so the result is true from 17:30 on. This assumes _timenow and the
// parsed time fall on the same day.
if (_timenow>(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(_zmanit/(double)2)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_datenow)==7)//normal Saturday
 {
_getzman(_datenow);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_datenow),anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)));
_rs_sun = _zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
long _zmanit = (long) ((((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00")))/(double)12));
anywheresoftware.b4a.keywords.Common.Log("Samstag:"+anywheresoftware.b4a.keywords.Common.CRLF+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)+anywheresoftware.b4a.keywords.Common.CRLF+"zmanit:"+BA.NumberToString(_zmanit/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
// Saturday keeps the window open a full zmanit past the index 1 time; with 06:00 and 18:00 it
// stays true until 19:00.
if (_timenow<(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))+_zmanit) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
 }else if(hebrewcalendarutils._iserevholiday(getActivityBA(), hebrewcalendarutils._hebdatefromgregdate(getActivityBA(), _datenow))==anywheresoftware.b4a.keywords.Common.True)//Erev Holiday
 {
_getzman(_datenow);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_datenow),anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)));
_rs_sun = _zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
long _zmanit = (long) ((((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00")))/(double)12));
anywheresoftware.b4a.keywords.Common.Log("Erev Chag:"+anywheresoftware.b4a.keywords.Common.CRLF+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)+anywheresoftware.b4a.keywords.Common.CRLF+"zmanit:"+BA.NumberToString(_zmanit/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
// Erev holiday uses the same threshold as Friday, and the yom holiday branch below uses the
// Saturday one.
if (_timenow>(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(_zmanit/(double)2)) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
 }else if(hebrewcalendarutils._isyomholiday(getActivityBA(), hebrewcalendarutils._hebdatefromgregdate(getActivityBA(), _datenow))==anywheresoftware.b4a.keywords.Common.True)//Yom Holiday
 {
_getzman(_datenow);
_zt = anywheresoftware.b4a.keywords.Common.DateTime.GetTimeZoneOffsetAt(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_datenow),anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)));
_rs_sun = _zman.Sun(_dd,_mm,_yy,_lat,_lon,_zt);
long _zmanit = (long) ((((anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))-(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (0)]+":00")))/(double)12));
anywheresoftware.b4a.keywords.Common.Log("Chag:"+anywheresoftware.b4a.keywords.Common.CRLF+_rs_sun[(int) (1)]+" | "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_timenow)+anywheresoftware.b4a.keywords.Common.CRLF+"zmanit:"+BA.NumberToString(_zmanit/anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute));
if (_timenow<(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_rs_sun[(int) (1)]+":00"))+_zmanit) { 
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
// Reached on weekdays the helpers do not flag, and when a time-limited day's comparison fails.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Resets every field to its starting value before _initialize assigns the real coordinates.
 */
public String  _class_globals() throws Exception{
_shabbat = anywheresoftware.b4a.keywords.Common.False;
// Two empty strings make indexes 0 and 1 exist before Sun replaces the array.
_rs_sun = new String[(int) (2)];
Arrays.fill(_rs_sun,"");
_hebdate = new hebrewcalendarutils._hebdatetype();
_zman = new Astro();
_lat = 0;
_lon = 0;
_zt = 0;
_jd = 0;
_dd = 0;
_mm = 0;
_yy = 0;
return "";
}
/**
 * Derives _jd, _dd, _mm and _yy from _datenow; the three date fields are what Sun reads in
 * _checkifshabbat.
 */
public String  _getzman(long _datenow) throws Exception{
_jd = _zman.Julianday2(_datenow,0.0);
anywheresoftware.b4a.keywords.Common.Log("jd: "+BA.NumberToString(_jd));
_dd = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_datenow);
_mm = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_datenow);
_yy = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_datenow);
return "";
}
/**
 * innerInitialize must come first because it runs _class_globals. _lat and _lon must be set before
 * _checkifshabbat, since Sun reads them. The result is computed once here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// This is a global setting, and it also governs the Date and DateTimeParse round trip in
// _checkifshabbat.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_hebdate.Initialize();
_lat = 32.794046;
_lon = 34.989571;
_shabbat = _checkifshabbat(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.Log("shabbat = "+BA.ObjectToString(_shabbat));
return "";
}
/**
 * Reflects the moment _initialize ran, not the time of this call.
 */
public boolean  _shabbatis() throws Exception{
return _shabbat;
}
/**
 * Handles no subs by name: it records the sender and always reports SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
