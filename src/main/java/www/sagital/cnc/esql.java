/*
 * Wraps one SQLite connection, held in _sql, with table helpers: create, drop, count, list tables
 * and columns, insert rows, copy a table into another database file, and read rows as maps of
 * column name to string value. _initialize must run first. innerInitialize raises class_globals,
 * which creates _sql, and then the connection is opened on the given folder and file. Table and
 * column names are joined into the SQL text. Filter values in the lookup methods are bound through
 * ? parameters. Each method closes its result set after reading it.
 */
package www.sagital.cnc;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class esql extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: filled once from this class on the first initialization, then
     * handed to each later BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs class_globals, which must happen before
     * _initialize touches _sql.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "www.sagital.cnc.esql");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", www.sagital.cnc.esql.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _class_globals, opened in _initialize, and handed out as is by _sqlenter.
 */
public anywheresoftware.b4a.sql.SQL _sql = null;
public b4a.example.hebrewcalendarutils _hebrewcalendarutils = null;
public www.sagital.cnc.main _main = null;
public www.sagital.cnc.starter _starter = null;
public String  _backuptabletonewdb(String _path,String _sqlfilename,String _tablename) throws Exception{
anywheresoftware.b4a.sql.SQL _sqlbackup = null;
_sqlbackup = new anywheresoftware.b4a.sql.SQL();
// creates the backup database file if it does not exist yet
_sqlbackup.Initialize(_path,_sqlfilename,__c.True);
// copies the table into the attached backup database
_sql.ExecNonQuery("ATTACH DATABASE '"+__c.File.Combine(_path,_sqlfilename)+"' AS BU");
// Dropping first makes the CREATE below copy the current rows; with IF NOT EXISTS alone an older
// copy would be kept unchanged.
_sql.ExecNonQuery("DROP TABLE IF EXISTS BU."+_tablename);
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS BU."+_tablename+" AS SELECT * FROM "+_tablename);
// Detaching frees the alias BU, so the next call can attach under the same alias again.
_sql.ExecNonQuery("DETACH DATABASE BU");
_sqlbackup.Close();
return "";
}
public String  _class_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
public int  _count(String _tablename) throws Exception{
// The single result comes back as text, so it is parsed as a double and then cast to int.
if (true) return (int)(Double.parseDouble(_sql.ExecQuerySingleResult("SELECT count(*) FROM "+_tablename)));
return 0;
}
/**
 * With key "id" and fields {"a","b"} the list becomes "id TEXT PRIMARY KEY, a NONE, b NONE". An
 * empty key name leaves out the primary key column.
 */
public String  _createnewtable(String _tablename,String _primkeyname,String[] _fieldnames) throws Exception{
int _j = 0;
String _colnames = "";
_j = 0;
_colnames = "";
if ((_primkeyname).equals("") == false) { 
_colnames = _primkeyname+" TEXT PRIMARY KEY, ";
 };
if (_fieldnames.length>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_fieldnames.length-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
// Only the last field gets no trailing comma.
if (_j<_fieldnames.length-1) { 
_colnames = _colnames+_fieldnames[_j]+" NONE, ";
 }else {
_colnames = _colnames+_fieldnames[_j]+" NONE";
 };
 }
};
 };
// IF NOT EXISTS leaves an existing table of that name unchanged, even if its columns differ.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_tablename+"("+_colnames+")");
return "";
}
public String  _deletetable(String _tablename) throws Exception{
_sql.ExecNonQuery("DROP TABLE IF EXISTS "+_tablename);
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getallcolumnsintable(String _tablename) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery("PRAGMA table_info('"+_tablename+"')")));
// column 1 of table_info holds the column name
while (_rs.NextRow()) {
_retval.Add((Object)(_rs.GetString2((int) (1))));
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
/**
 * Returns every matching row as a map of column name to string. A _limit of zero or less adds no
 * LIMIT clause.
 */
public anywheresoftware.b4a.objects.collections.List  _getallitemsbycolumn(String _tablename,String _filterby,String _filtervalue,int _limit,boolean _sort,String _orderbycolname) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _sqllimit = "";
anywheresoftware.b4a.objects.collections.Map _row = null;
int _i = 0;
String _orderby = "";
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_sqllimit = "";
if (_limit>0) { 
_sqllimit = " LIMIT "+BA.NumberToString(_limit);};
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_row = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_orderby = "";
if (_sort) { 
// The cast makes numbers stored as text sort by value, so "10" comes after "9" rather than before
// "2".
_orderby = " ORDER BY CAST("+_orderbycolname+" AS INTEGER)";};
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT * FROM "+_tablename+" WHERE "+_filterby+" = ?"+_orderby+_sqllimit,new String[]{String.valueOf(_filtervalue)})));
while (_rs.NextRow()) {
// Re-initializing gives a new underlying map for each row. The list therefore holds separate maps,
// not one map overwritten again and again.
_row.Initialize();
{
final int step13 = 1;
final int limit13 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_row.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 }
};
_retval.Add(_row.getObject());
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
/**
 * Same as _getallitemsbycolumn, but a row must match both column filters.
 */
public anywheresoftware.b4a.objects.collections.List  _getallitemsbycolumn2(String _tablename,String _filterby1,String _filtervalue1,String _filterby2,String _filtervalue2,int _limit,boolean _sort,String _orderbycolname) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _sqllimit = "";
anywheresoftware.b4a.objects.collections.Map _row = null;
int _i = 0;
String _orderby = "";
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_sqllimit = "";
if (_limit>0) { 
_sqllimit = " LIMIT "+BA.NumberToString(_limit);};
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_row = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_orderby = "";
if (_sort) { 
_orderby = " ORDER BY CAST("+_orderbycolname+" AS INTEGER)";};
// The two values are bound in order, first to _filterby1 and then to _filterby2.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT * FROM "+_tablename+" WHERE "+_filterby1+" = ?"+" AND "+_filterby2+" = ?"+_orderby+_sqllimit,new String[]{String.valueOf(_filtervalue1),String.valueOf(_filtervalue2)})));
while (_rs.NextRow()) {
_row.Initialize();
{
final int step18 = 1;
final int limit18 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
_row.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 }
};
_retval.Add(_row.getObject());
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
/**
 * Each row becomes a one-entry map keyed by the column name. No filter, sort or limit is applied.
 */
public anywheresoftware.b4a.objects.collections.List  _getallitemsincolumn(String _tablename,String _column) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
int _i = 0;
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_row = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery("SELECT "+_column+" FROM "+_tablename)));
while (_rs.NextRow()) {
_row.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_row.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 }
};
_retval.Add(_row.getObject());
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getallitemsintable(String _tablename,int _limit,boolean _sort,String _orderbycolname) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
String _sqllimit = "";
anywheresoftware.b4a.objects.collections.Map _row = null;
int _i = 0;
String _orderby = "";
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_sqllimit = "";
if (_limit>0) { 
_sqllimit = " LIMIT "+BA.NumberToString(_limit);};
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_row = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_orderby = "";
if (_sort) { 
// Unlike the filtered lookups, this sorts by the raw column value with no integer cast, so text
// columns order as strings.
_orderby = " ORDER BY "+_orderbycolname;};
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery("SELECT * FROM "+_tablename+_orderby+_sqllimit)));
while (_rs.NextRow()) {
_row.Initialize();
{
final int step12 = 1;
final int limit12 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_row.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 }
};
_retval.Add(_row.getObject());
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
public anywheresoftware.b4a.objects.collections.List  _getalltables() throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// sqlite_master holds one entry per schema object. Only tables are kept, sorted by name.
try { _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery("SELECT * FROM sqlite_master WHERE TYPE=\"table\" ORDER BY name;")));
while (_rs.NextRow()) {
_retval.Add((Object)(_rs.GetString("name")));
 }
;
_rs.Close();
 } 
       catch (Exception e) {
			// A failure is logged and the names collected so far, possibly none, are returned
			// instead of throwing.
			ba.setLastException(e);__c.LogImpl("75046283","ERROR: "+__c.LastException(getActivityBA()).getMessage(),0);
 };
if (true) return (_retval);
return null;
}
/**
 * Merges every matching row into one map. With several matches, later rows overwrite earlier
 * values, so the last row wins. No match gives an empty map.
 */
public anywheresoftware.b4a.objects.collections.Map  _getthread(String _tablename,String _filterby1,String _filtervalue1,String _filterby2,String _filtervalue2,String _filterby3,String _filtervalue3) throws Exception{
anywheresoftware.b4a.objects.collections.Map _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _i = 0;
_retval = new anywheresoftware.b4a.objects.collections.Map();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_i = 0;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT * FROM "+_tablename+" WHERE "+_filterby1+" = ?"+" AND "+_filterby2+" = ?"+" AND "+_filterby3+" = ?",new String[]{String.valueOf(_filtervalue1),String.valueOf(_filtervalue2),String.valueOf(_filtervalue3)})));
while (_rs.NextRow()) {
{
final int step6 = 1;
final int limit6 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Null values are skipped, so such columns are absent from the map rather than mapped to null.
if (_rs.GetColumnName(_i)!= null && _rs.GetString2(_i)!= null) { 
_retval.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 };
 }
};
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
public anywheresoftware.b4a.objects.collections.Map  _gettol(String _tablename,String _zone,String _grade,float _range_from,float _range_to) throws Exception{
anywheresoftware.b4a.objects.collections.Map _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _i = 0;
_retval = new anywheresoftware.b4a.objects.collections.Map();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_i = 0;
// Zone and grade are bound as parameters. The range bounds are written into the text as numbers
// and must equal the stored values exactly.
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery2("SELECT * FROM "+_tablename+" WHERE zone = ?"+" AND grade = ?"+" AND range_from = "+BA.NumberToString(_range_from)+" AND range_to = "+BA.NumberToString(_range_to),new String[]{String.valueOf(_zone),String.valueOf(_grade)})));
while (_rs.NextRow()) {
{
final int step8 = 1;
final int limit8 = (int) (_rs.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
if (_rs.GetColumnName(_i)!= null && _rs.GetString2(_i)!= null) { 
_retval.Put((Object)(_rs.GetColumnName(_i)),(Object)(_rs.GetString2(_i)));
 };
 }
};
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
/**
 * _readonly does not affect how the connection is opened.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _path,String _sqldb,boolean _readonly) throws Exception{
innerInitialize(_ba);
// Closing first means a second _initialize does not leave the earlier connection open.
if (_sql.IsInitialized()) { 
_sql.Close();};
// The false flag means the database file is not created if it is missing.
_sql.Initialize(_path,_sqldb,__c.False);
return "";
}
public String  _insertdata(String _tablename,String[] _fieldvalues) throws Exception{
int _j = 0;
String _placeholders = "";
_j = 0;
_placeholders = "";
// If the table is missing, the message is logged and nothing is inserted.
if ((_sql.ExecQuerySingleResult("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='"+_tablename+"'")).equals(BA.NumberToString(0))) { 
__c.LogImpl("75636098","TABLE DOES NOT EXISTS",0);
if (true) return "";
 };
// one placeholder per value
if (_fieldvalues.length>0) { 
{
final int step9 = 1;
final int limit9 = (int) (_fieldvalues.length-1);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
if (_j<_fieldvalues.length-1) { 
_placeholders = _placeholders+"?, ";
 }else {
_placeholders = _placeholders+"?";
 };
 }
};
 };
// OR REPLACE overwrites a row with the same primary key instead of failing. Values bind by
// position, so the array must follow the table's column order.
_sql.ExecNonQuery2("INSERT OR REPLACE INTO "+_tablename+" VALUES("+_placeholders+")",__c.ArrayToList(_fieldvalues));
return "";
}
/**
 * GROUP BY yields one entry per distinct value of the column, read from the first result column.
 */
public anywheresoftware.b4a.objects.collections.List  _returngroups(String _tablename,String _column) throws Exception{
anywheresoftware.b4a.objects.collections.List _retval = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_retval = new anywheresoftware.b4a.objects.collections.List();
_retval.Initialize();
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(),_sql.ExecQuery("Select "+_column+" FROM "+_tablename+" GROUP BY "+_column)));
while (_rs.NextRow()) {
_retval.Add((Object)(_rs.GetString2((int) (0))));
 }
;
_rs.Close();
if (true) return _retval;
return null;
}
/**
 * Gives callers the open connection for queries these helpers do not cover.
 */
public anywheresoftware.b4a.sql.SQL  _sqlenter() throws Exception{
if (true) return _sql;
return null;
}
/**
 * No subs are dispatched here. The sender is recorded and every name is reported as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
