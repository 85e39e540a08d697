package standin;

/** One part's handlers for the stand-in server; listed in StandInServer.routes(). */
public interface Routes {
    void register(Router r, Store s);
}
