// Stand-in for the host validator framework's dec.DECDbAccessRoot: only what the plug-in calls.
package dec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class DECDbAccessRoot
{
  protected Connection _connection;

  public String connectDB(Connection connection)
  {
    _connection = connection;
    return null;
  }

  /**
   * Out 1 este mesajul si out 2 tipul erorii apelului executat.
   */
  protected String establishResults(CallableStatement cstmt, String type) throws SQLException
  {
    return establishResults(cstmt.getString(1), cstmt.getInt(2), type);
  }

  /**
   * Tipul 0 inseamna succes (null); altfel textul este scris in log si intors.
   */
  protected String establishResults(String err, int typeErr, String type)
  {
    if (typeErr == 0)
      return null;

    LogTrace.log("tip " + typeErr + ", " + type + ": " + err, 2);
    return err;
  }
}
