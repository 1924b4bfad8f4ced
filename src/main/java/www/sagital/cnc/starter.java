package www.sagital.cnc;

/** The starter module: its process globals run with the other modules' when the process starts. */
public class starter {
    public static String  _process_globals() throws Exception{
        return "";
    }
}
