package www.sagital.cnc;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cnccalc extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.hebrewcalendarutils _hebrewcalendarutils = null;
public www.sagital.cnc.main _main = null;
public www.sagital.cnc.starter _starter = null;
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance. The method table is loaded on the first instance and
     * shared by later ones through the static htSubs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "www.sagital.cnc.cnccalc");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", www.sagital.cnc.cnccalc.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Returns a whole-number cutting speed from diameter and rpm, scaled by the shared unit factor.
 */
public int  _getcuttingspeed(int _rpm,float _diameter) throws Exception{
double _l = 0;
double _s = 0;
_l = 0;
_s = 0;
// Diameter is scaled by _main._unit, then the circumference times rpm is divided by 1000. With
// unit 1, diameter 10 and rpm 1000: 3.1416*10*1000/1000 = 31.4, returned as 31.
_l = Math.PI*_rpm*(_diameter*_main._unit);
// NumberFormat2 with grouping off gives a plain decimal string that parses back; with no fraction
// digits it rounds to a whole number.
_s = (double)(Double.parseDouble(__c.NumberFormat2(_l/(double)1000,(int) (1),(int) (0),(int) (0),__c.False)));
if (true) return (int)(_s);
return 0;
}
public int  _getfeed(int _rpm,int _teeth,float _feedpertooth) throws Exception{
double _feed = 0;
_feed = 0;
// The product is computed in float and double, so large inputs do not wrap around as a pure int
// product would.
_feed = (double)(_rpm*_teeth*(_feedpertooth*_main._unit));
_feed = (double)(Double.parseDouble(__c.NumberFormat2(_feed,(int) (1),(int) (0),(int) (0),__c.False)));
if (true) return (int)((_feed));
return 0;
}
public float  _getfeedperteeth(int _feed,int _teeth,int _rpm) throws Exception{
// A zero _teeth or _rpm divides a double by zero and gives Infinity or NaN rather than throwing.
if (true) return (float)((_feed*_main._unit/(double)(_teeth*_rpm)));
return 0;
}
public int  _getrpm(int _cuttingspeed,float _diameter) throws Exception{
double _rpm = 0;
_rpm = 0;
// The inverse of _getcuttingspeed: speed*1000/(pi*diameter*unit). With speed 31, diameter 10 and
// unit 1 this gives 986.8, rounded to 987.
_rpm = (double)(Double.parseDouble(__c.NumberFormat2(_cuttingspeed/Math.PI/(double)(_diameter*_main._unit)*(double) (1000),(int) (1),(int) (0),(int) (0),__c.False)));
if (true) return (int)(_rpm);
return 0;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _class_globals() throws Exception{
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
