/*
 * Integration tests that load an R404 declaration through DbAccessImpl the way the host does and
 * read back the main ("default") database and the two secondaries ("conR404", "conR404Oracentr").
 * The load helper calls connectDB, connectDB2, the three R404 inserts, the Juris and Entit inserts
 * for each secondary and then endDeclaratie, and finally commits or rolls back the main connection
 * itself. Each query opens a connection of its own.
 */
package mitevel.v0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import validator.DECConnection;

/**
 * Runs against the databases that db/setup.sh creates.
 */
class DbAccessImplTest
{
  /**
   * One validator is shared by every data object built in a test.
   */
  private final ValidatorImpl _validator = new ValidatorImpl();
  /**
   * Message from the last endDeclaratie, which the tests check after load returns.
   */
  private String _message;

  /**
   * Loads a declaration with one Juris and one Entit as the host does, ends it with err and commits
   * or rolls back the main connection.
   */
  private R404 load(long id, long sterge, int err) throws SQLException
  {
    DbAccessImpl db = new DbAccessImpl();
    Connection connection = DECConnection.getConnection("default");
    // connectDB returns null on success.
    assertNull(db.connectDB(connection));
    // id and sterge go straight to connectDB2, and load(id, 1, 0) makes it delete the earlier copy
    // with that id.
    db.connectDB2(id, sterge);

    R404 r404 = new R404(_validator);
    r404._an = "2016";
    r404._denC = "Firma";
    Juris juris = new Juris(_validator, r404);
    juris._jur1 = "RO";
    Entit entit = new Entit(_validator, r404);
    entit._denE = "Entitate";

    // Each insert returns null on success, and insertR404 also sets _id, _numarInregistrare and
    // _dataInregistrare, which later assertions read.
    assertNull(db.insertR404(r404));
    assertNull(db.insertR404Con2(r404));
    assertNull(db.insertR404Con3(r404));
    assertNull(db.insertJurisCon2(juris));
    assertNull(db.insertJurisCon3(juris));
    assertNull(db.insertEntitCon2(entit));
    assertNull(db.insertEntitCon3(entit));

    // The main connection is ended only after endDeclaratie. The secondaries' outcome follows err,
    // as the negative-err test shows.
    _message = db.endDeclaratie(err);
    if (err == 0)
      connection.commit();
    else
      connection.rollback();
    return r404;
  }

  /** The first column of the rows that sql gives for value, read on a new connection. */
  private static List<String> query(String conId, String sql, Object value) throws SQLException
  {
    try (Connection connection = DECConnection.getConnection(conId);
      PreparedStatement stmt = connection.prepareStatement(sql))
    {
      // Binds the single placeholder in sql, whose value may be an id or a text.
      stmt.setObject(1, value);
      ResultSet rs = stmt.executeQuery();
      List<String> rows = new ArrayList<String>();
      while (rs.next())
        rows.add(rs.getString(1));
      return rows;
    }
  }

  /**
   * Columns are joined with spaces so that one string compares the whole row.
   */
  private static final String R404_ROW =
    "select numar_inregistrare || ' ' || data_inregistrare || ' ' || an || ' ' || denC"
    + " from r404_loader.r404 where id = ?";
  private static final String JURIS_ROWS =
    "select id || ' ' || jur1 from r404_loader.juris where id_r404 = ?";
  private static final String ENTIT_ROWS =
    "select id || ' ' || denE from r404_loader.entit where id_r404 = ?";

  @Test
  void loadsTheR404RowIntoAllThreeDatabases() throws SQLException
  {
    R404 r404 = load(0, 0, 0);

    assertTrue(r404._id > 0);
    assertEquals("declaratia " + r404._id + ", numar " + r404._numarInregistrare + " incarcata",
      _message);
    List<String> row =
      List.of(r404._numarInregistrare + " " + r404._dataInregistrare + " 2016 Firma");
    // The same row must appear in all three databases under the same id.
    assertEquals(row, query("default", R404_ROW, r404._id));
    assertEquals(row, query("conR404", R404_ROW, r404._id));
    assertEquals(row, query("conR404Oracentr", R404_ROW, r404._id));
  }

  @Test
  void loadsJurisAndEntitUnderOneIdInBothSecondaries() throws SQLException
  {
    R404 r404 = load(0, 0, 0);

    List<String> juris = query("conR404", JURIS_ROWS, r404._id);
    assertEquals(1, juris.size());
    // Only the suffix is checked because the test does not know the leading row id.
    assertTrue(juris.get(0).endsWith(" RO"));
    assertEquals(juris, query("conR404Oracentr", JURIS_ROWS, r404._id));

    List<String> entit = query("conR404", ENTIT_ROWS, r404._id);
    assertEquals(1, entit.size());
    assertEquals(entit, query("conR404Oracentr", ENTIT_ROWS, r404._id));
  }

  @Test
  void connectDB2DeletesTheEarlierCopyOnRequest() throws SQLException
  {
    R404 earlier = load(0, 0, 0);
    // The second load passes sterge 1 with the first id, so the earlier copy must be gone from
    // both secondaries.
    R404 later = load(earlier._id, 1, 0);

    for (String conId : new String[] { "conR404", "conR404Oracentr" })
    {
      assertEquals(List.of(), query(conId, R404_ROW, earlier._id));
      assertEquals(List.of(), query(conId, JURIS_ROWS, earlier._id));
      assertEquals(List.of(), query(conId, ENTIT_ROWS, earlier._id));
      assertEquals(1, query(conId, R404_ROW, later._id).size());
    }
  }

  @Test
  void endDeclaratieRollsBackTheSecondariesOnNegativeErr() throws SQLException
  {
    // err -1 rolls back the main connection here, and the secondaries must hold nothing for the id
    // either.
    R404 r404 = load(0, 0, -1);

    assertTrue(_message.endsWith(" respinsa (eroare -1)"));
    assertEquals(List.of(), query("conR404", R404_ROW, r404._id));
    assertEquals(List.of(), query("conR404Oracentr", R404_ROW, r404._id));
  }

  @Test
  void endDeclaratieStoresTheErrorWhenNoDeclarationWasLoaded() throws SQLException
  {
    DbAccessImpl db = new DbAccessImpl();
    Connection connection = DECConnection.getConnection("default");
    db.connectDB(connection);
    db.connectDB2(0, 0);

    // With nothing inserted, endDeclaratie(0) returns an error text and stores it in
    // dec_serv.erori under the header TErrEndDec, committed next.
    String message = db.endDeclaratie(0);
    connection.commit();

    assertEquals("eroare endDeclaratie: nicio declaratie incarcata pe aceasta conexiune", message);
    assertTrue(query("default", "select antet from dec_serv.erori where eroare = ?", message)
      .contains("TErrEndDec"));
  }

  @Test
  void insertErrorAutoReturnsTheDatabasesText() throws SQLException
  {
    DbAccessImpl db = new DbAccessImpl();
    Connection connection = DECConnection.getConnection("default");
    db.connectDB(connection);

    String text = db.insertErrorAuto("TTest", "eroare de test");
    connection.commit();

    assertTrue(text.matches("eroarea \\d+ a fost stocata"), text);
    // The message has the form "eroarea <id> a fost stocata", so the id is its second word.
    long id = Long.parseLong(text.split(" ")[1]);
    assertEquals(List.of("TTest eroare de test"),
      query("default", "select antet || ' ' || eroare from dec_serv.erori where id = ?", id));
  }
}
