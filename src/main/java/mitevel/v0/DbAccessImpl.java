/*
 * Writes R404 declaration data through stored procedures on one primary and two secondary
 * databases. connectDB prepares calls on the primary connection; connectDB2 obtains the two
 * secondary connections by reflection and prepares insert and delete calls on each. insertR404
 * runs on the primary connection and fills the object's id and registration fields, which
 * insertR404Con2 and insertR404Con3 then send on. In the same way, insertJurisCon2 and
 * insertEntitCon2 keep generated ids that the Con3 variants reuse, so each Con2 insert must come
 * before its Con3 counterpart. endDeclaratie commits or rolls back both secondary connections and
 * closes the declaration on the primary one.
 */
package mitevel.v0;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

public class DbAccessImpl extends DECDbAccessRoot

{

  /**
   * Prepared in connectDB; insertErrorAuto reuses it for every error record.
   */
  private CallableStatement cstmtErrors;
  /**
   * Prepared in connectDB; endDeclaratie calls it once with the final error code.
   */
  private CallableStatement cstmtEndDeclaratie;

  /**
   * Primary insert; its outputs at 28 to 32 supply the id and registration values that the
   * secondary inserts need.
   */
  private CallableStatement cstmtR404;

  /**
   * Se conecteaza la baza de date.
   * @param connection
   * @return
   */
	@Override
  public String connectDB(Connection connection)
  {
    String ret = null;

    // If the base connection fails, its exception text is returned at once and no statement is
    // prepared.
    try
    {
      ret = super.connectDB(connection);
    }
    catch (Throwable ex)
    {
      return ex.toString();
    }

    try 
    {
      // In every call prepared here, parameter 1 is the function result; the callers register
      // parameter 2 as an INTEGER output.
      cstmtErrors = _connection.prepareCall("{? = call dec_serv.insert_error_auto(?, ?)}");
      cstmtEndDeclaratie = _connection.prepareCall("{? = call r404_loader.end_declaratie(?, ?)}");

	
			// Placeholders run up to index 32, matching the indexes set and registered in
			// insertR404.
			cstmtR404 = _connection.prepareCall("{? = call r404_loader.insert_R404(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

    }
    catch (Throwable ex)
    {
      // A preparation failure replaces the base result with the exception text.
      return ex.toString();
    }

    // On success the caller gets the base class result unchanged, possibly null.
    return ret;
  }
	
  
	/* conexiunea la celelalte baze de date */
	
	private Connection _connection2;
  private CallableStatement cstmtR404Con2;
  private CallableStatement cstmtJurisCon2;
  private CallableStatement cstmtEntitCon2;
  private CallableStatement cstmtDelCon2;
	private Connection _connection3;
  private CallableStatement cstmtR404Con3;
  private CallableStatement cstmtJurisCon3;
  private CallableStatement cstmtEntitCon3;
  private CallableStatement cstmtDelCon3;
	
  /**
   * Se conecteaza la bazele de date secundare (conR404 si conR404Oracentr).
   * Proprietatile pt. conectare se retin la DECConnection cu un alt id decat cel default
   */
  public void connectDB2(long id, long sterge)
  {
		// conexiunea exista deja: se sterg doar datele, daca se cere
		if (_connection2 != null)
		{
			// With an existing connection, a nonzero sterge clears the rows for id in both
			// secondary databases, and the statements prepared earlier are reused.
			if (sterge != 0)
				{
					delCon2(id);
					delCon3(id);
				}
      // Returns without reconnecting, so later calls never prepare new statements.
      return;
		}
		
    try {
            // DECConnection is looked up by name at run time and called by reflection.
            Class con = Class.forName( "validator.DECConnection" );
            Method mth = con.getMethod( "getConnection", String.class );
            // conR404 selects the connection properties of the first secondary database.
            _connection2 = (Connection)mth.invoke(null, "conR404" );

      // A null connection counts as a failure: the reported reason is used, or a fixed text when
      // that reason is null or at most one character after trimming, and it is passed to
      // establishResults with code 4.
      if ( _connection2  == null)
      {
        mth = con.getMethod("getEroareConectare");
        String err = (String)mth.invoke(null);

        if (err == null || err.trim().length() <=1 )
          err = "eroare conexiune secundara conR404";

        establishResults(err, 4, "conectare la BD secundara");
				
				// Returning here also skips the attempt on the second secondary database.
				return;

      }

      cstmtR404Con2 = _connection2.prepareCall("{? = call r404_loader.insert_R404(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtJurisCon2 = _connection2.prepareCall("{? = call r404_loader.insert_juris(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtEntitCon2 = _connection2.prepareCall("{? = call r404_loader.insert_entit(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtDelCon2 = _connection2.prepareCall("{? = call r404_loader.delete_all(?, ?)}");

			// When requested, rows for id are deleted from the first secondary database as soon as
			// its statements are ready.
			if (sterge != 0)
				delCon2(id);
      
    } catch (Throwable ex) {
            // The exception is reported, but execution goes on to the second secondary database.
            establishResults(ex.toString(), 4, "conectare la BD secundara");
          }

    try {
            Class con = Class.forName( "validator.DECConnection" );
            Method mth = con.getMethod( "getConnection", String.class );
            // conR404Oracentr selects the second secondary database.
            _connection3 = (Connection)mth.invoke(null, "conR404Oracentr" );

      // Same failure handling as for conR404; the return here leaves _connection3 null.
      if ( _connection3  == null)
      {
        mth = con.getMethod("getEroareConectare");
        String err = (String)mth.invoke(null);

        if (err == null || err.trim().length() <=1 )
          err = "eroare conexiune secundara conR404Oracentr";

        establishResults(err, 4, "conectare la BD secundara");
				
				return;

      }

      cstmtR404Con3 = _connection3.prepareCall("{? = call r404_loader.insert_R404(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtJurisCon3 = _connection3.prepareCall("{? = call r404_loader.insert_juris(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtEntitCon3 = _connection3.prepareCall("{? = call r404_loader.insert_entit(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

      cstmtDelCon3 = _connection3.prepareCall("{? = call r404_loader.delete_all(?, ?)}");

			if (sterge != 0)
				{
					delCon2(id);
					delCon3(id);
				}
      
    } catch (Throwable ex) {
            // Failures on the second database are reported with the same code and label as on the
            // first.
            establishResults(ex.toString(), 4, "conectare la BD secundara");
          }

  }
  

	/**
	 * err is the declaration's result code: a negative value rolls back the secondary work and any
	 * other value commits it. Then r404_loader.end_declaratie records err on the primary
	 * connection, and the message it returns, prefixed on error, is returned.
	 */
	public String endDeclaratie(int err)
	{
		String message = null;
		int typeErr = 0;

    try
    {
				// Commit or rollback happens only when both secondary connections exist; if either
				// is missing, neither one is touched.
				if (_connection2 != null && _connection3 != null)
		      if (err < 0)
						{
							_connection2.rollback();
							_connection3.rollback();
						}
					else
						{
      				_connection2.commit();
							_connection3.commit();
						}
    }
    catch (Throwable ex)
    {
			// A commit or rollback failure sends -3 to end_declaratie in place of the original
			// err.
			typeErr = 4;
			err = -3;
      message = "connection2 sau 3: " + ex.toString();

      try
      {
        // The method is found by name and invoked by reflection; any failure of that call is
        // ignored.
        Class con = Class.forName("validator.DECConnection");
        Method mth = con.getMethod("terminareAgentLaFinalDeclaratie");
        mth.invoke(null);
      }
      catch (Throwable ex1)
      {
      }

      message = "eroare endDeclaratie: " + message;
      LogTrace.log(message, 2);
      // This record, under header TErrEndDec23, is written before the primary call is made.
      insertErrorAuto("TErrEndDec23", message);
		}

		try
		{
			// Parameter 1 returns the message and parameter 2 the error level; parameter 3 carries
			// err.
			cstmtEndDeclaratie.registerOutParameter(1, Types.VARCHAR);
			cstmtEndDeclaratie.registerOutParameter(2, Types.INTEGER);
			cstmtEndDeclaratie.setInt(3, err); 

			cstmtEndDeclaratie.execute( );

			// Reading the outputs can fail on its own after a successful execution; it is handled
			// like a failed call.
			try
			{
				message = cstmtEndDeclaratie.getString(1);
				typeErr = cstmtEndDeclaratie.getInt(2);
			}
			catch (Throwable ex)
			{
				err = -3;
				typeErr = 4;
				message = ex.toString();
			}
		}
		catch (Throwable ex)
		{
			err = -3;
			typeErr = 4;
			message = ex.toString();
		}
		
		// A level above 1, whether returned by the procedure or set by an exception, stops the
		// agent, logs the message and stores it under TErrEndDec. For example, if the commit fails
		// but end_declaratie then returns level 0, its message replaces the commit error and
		// nothing further happens.
		if (typeErr > 1)
		{
      try
      {
        Class con = Class.forName("validator.DECConnection");
        Method mth = con.getMethod("terminareAgentLaFinalDeclaratie");
        mth.invoke(null);
      }
      catch (Throwable ex1)
      {
      }

      message = "eroare endDeclaratie: " + message;
      LogTrace.log(message, 2);
      insertErrorAuto("TErrEndDec", message);
			
		}
		
		// Can be null when end_declaratie returns no message and a level of 1 or less.
		return message;
	}


	/**
	 * Stores an error record through dec_serv.insert_error_auto and returns the procedure's text.
	 * Every Throwable is caught and its text returned, so this method never throws.
	 */
	public String insertErrorAuto(String header, String error)
	{
		try 
		{
			cstmtErrors.registerOutParameter( 1, Types.VARCHAR );
			cstmtErrors.setString( 2, header );
			cstmtErrors.setString( 3, error );

			cstmtErrors.execute( );
			return cstmtErrors.getString( 1 );
		}
		catch (Throwable ex)
		{
			return ex.toString();
		}
	}

  /**
   * Insereaza randul in tabel R404 din Con1
   */
  public String insertR404(R404 obj)
  {
		
		// type is the label passed to establishResults for both success and failure.
		String type = "R404";
    try
    {
      // Outputs 28 to 32 receive the id and registration data generated by the primary database.
      cstmtR404.registerOutParameter(1, Types.VARCHAR);
      cstmtR404.registerOutParameter(2, Types.INTEGER);
      cstmtR404.registerOutParameter(28, Types.BIGINT);/* id out */
      cstmtR404.registerOutParameter(29, Types.VARCHAR);/* numarInregistrare out */
      cstmtR404.registerOutParameter(30, Types.VARCHAR);/* dataInregistrare out */
      cstmtR404.registerOutParameter(31, Types.VARCHAR);/* dataIncarcare out */
      cstmtR404.registerOutParameter(32, Types.VARCHAR);/* tipIncarcare out */ 

      // Inputs 3 to 27 follow the procedure's positional order, and the Con2 and Con3 inserts
      // repeat the same order.
      cstmtR404.setString(3, obj._an);/* an */
      cstmtR404.setString(4, obj._luna);/* luna */
      cstmtR404.setString(5, obj._denC);
      cstmtR404.setString(6, obj._cui);/* cui */
      cstmtR404.setString(7, obj._RegComC);/* regCom */
      cstmtR404.setString(8, obj._adresaC);/* adresa */
      cstmtR404.setString(9, obj._codpC);/* codPostal */
      cstmtR404.setString(10, obj._telC);/* tel */
      cstmtR404.setString(11, obj._emailC);/* email */
      cstmtR404.setString(12, obj._denR);
      cstmtR404.setString(13, obj._cifR);/* cifr */
      cstmtR404.setString(14, obj._RegComR);/* regComR */
      cstmtR404.setString(15, obj._adresaR);/* adresaR */
      cstmtR404.setString(16, obj._codpR);/* codPostalR */
      cstmtR404.setString(17, obj._telR);/* telR */
      cstmtR404.setString(18, obj._emailR);/* emailR */
      cstmtR404.setString(19, obj._CalitC);/* calitateContrib */
      cstmtR404.setString(20, obj._denG);
      cstmtR404.setString(21, obj._denM);
      cstmtR404.setString(22, obj._cifM);
      cstmtR404.setString(23, obj._jurM);
      cstmtR404.setString(24, obj._alteInf1);/* alteInformatii */
      cstmtR404.setString(25, obj._Moneda);/* moneda */
      cstmtR404.setString(26, obj._alteInf2);/* alteInformatii2 */
      cstmtR404.setString(27, obj._denS);/* denumire */

      cstmtR404.execute();

      // The outputs are copied into obj so the secondary inserts send the same id and registration
      // values; they must therefore run after this call.
      obj._id = cstmtR404.getLong(28);/* id out */
      obj._numarInregistrare = cstmtR404.getString(29);/* numarInregistrare out */
      obj._dataInregistrare = cstmtR404.getString(30);/* dataInregistrare out */
      obj._dataIncarcare = cstmtR404.getString(31);/* dataIncarcare out */
      obj._tipIncarcare = cstmtR404.getString(32);/* tipIncarcare out */ 

			return establishResults(cstmtR404, type);

    }
    catch (Throwable ex)
    {
			// Any exception, including a statement that was never prepared, is reported with code
			// 4.
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Insereaza randul in tabel R404 din Con2
   */
  public String insertR404Con2(R404 obj)
  {
		
		String type = "R404 Con2";
    try
    {
      // Only parameters 1 and 2 are outputs here; 28 to 32 are inputs taken from obj.
      cstmtR404Con2.registerOutParameter(1, Types.VARCHAR);
      cstmtR404Con2.registerOutParameter(2, Types.INTEGER);

      cstmtR404Con2.setString(3, obj._an);/* an */
      cstmtR404Con2.setString(4, obj._luna);/* luna */
      cstmtR404Con2.setString(5, obj._denC);
      cstmtR404Con2.setString(6, obj._cui);/* cui */
      cstmtR404Con2.setString(7, obj._RegComC);/* regCom */
      cstmtR404Con2.setString(8, obj._adresaC);/* adresa */
      cstmtR404Con2.setString(9, obj._codpC);/* codPostal */
      cstmtR404Con2.setString(10, obj._telC);/* tel */
      cstmtR404Con2.setString(11, obj._emailC);/* email */
      cstmtR404Con2.setString(12, obj._denR);
      cstmtR404Con2.setString(13, obj._cifR);/* cifr */
      cstmtR404Con2.setString(14, obj._RegComR);/* regComR */
      cstmtR404Con2.setString(15, obj._adresaR);/* adresaR */
      cstmtR404Con2.setString(16, obj._codpR);/* codPostalR */
      cstmtR404Con2.setString(17, obj._telR);/* telR */
      cstmtR404Con2.setString(18, obj._emailR);/* emailR */
      cstmtR404Con2.setString(19, obj._CalitC);/* calitateContrib */
      cstmtR404Con2.setString(20, obj._denG);
      cstmtR404Con2.setString(21, obj._denM);
      cstmtR404Con2.setString(22, obj._cifM);
      cstmtR404Con2.setString(23, obj._jurM);
      cstmtR404Con2.setString(24, obj._alteInf1);/* alteInformatii */
      cstmtR404Con2.setString(25, obj._Moneda);/* moneda */
      cstmtR404Con2.setString(26, obj._alteInf2);/* alteInformatii2 */
      cstmtR404Con2.setString(27, obj._denS);/* denumire */
      // These values are not generated here; they come from an earlier insertR404 on the same
      // object.
      cstmtR404Con2.setLong(28, obj._id);/* id */
      cstmtR404Con2.setString(29, obj._numarInregistrare);/* numarInregistrare */
      cstmtR404Con2.setString(30, obj._dataInregistrare);/* dataInregistrare */
      cstmtR404Con2.setString(31, obj._dataIncarcare);/* dataIncarcare */
      cstmtR404Con2.setString(32, obj._tipIncarcare);/* tipIncarcare */ 

      cstmtR404Con2.execute();

			return establishResults(cstmtR404Con2, type);

    }
    catch (Throwable ex)
    {
			// If connectDB2 failed, the statement field is null, and the resulting exception is
			// reported here with code 4.
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Insereaza in tabela Juris din schema Con2
   */
  public String insertJurisCon2(Juris obj)
  {
		
		String type = "juris Con2";
    try
    {
      cstmtJurisCon2.registerOutParameter(1, Types.VARCHAR);
      cstmtJurisCon2.registerOutParameter(2, Types.INTEGER);
      // Parameter 14 returns the id of the new row.
      cstmtJurisCon2.registerOutParameter(14, Types.BIGINT);/* id out */

			cstmtJurisCon2.setString(3, obj._jur1);/* jur */
			cstmtJurisCon2.setString(4, obj._Val1_1);/* Val1_1 */
			cstmtJurisCon2.setString(5, obj._Val1_2);/* Val1_2 */
			cstmtJurisCon2.setString(6, obj._Val1_3);/* Val1_3 */
			cstmtJurisCon2.setString(7, obj._Val2);/* Val2 */
			cstmtJurisCon2.setString(8, obj._Val3);/* Val3 */
			cstmtJurisCon2.setString(9, obj._Val4);/* Val4 */
			cstmtJurisCon2.setString(10, obj._Val5);/* Val5 */
			cstmtJurisCon2.setString(11, obj._Val6);/* Val6 */
			cstmtJurisCon2.setString(12, obj._Val7);/* Val7 */
			cstmtJurisCon2.setString(13, obj._Val8);/* Val8 */

      cstmtJurisCon2.execute();

      // The id is kept in idJuris for the next insertJurisCon3; a second Con2 insert before that
      // overwrites it.
      idJuris = cstmtJurisCon2.getLong(14);/* id out */

			return establishResults(cstmtJurisCon2, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

 /**
  * Last id produced by insertJurisCon2, shared with insertJurisCon3.
  */
 private long idJuris;

  /**
   * Insereaza in tabela Entit din schema Con2
   */
  public String insertEntitCon2(Entit obj)
  {
		
		String type = "entit Con2";
    try
    {
      cstmtEntitCon2.registerOutParameter(1, Types.VARCHAR);
      cstmtEntitCon2.registerOutParameter(2, Types.INTEGER);
      // Parameter 20 returns the id of the new row.
      cstmtEntitCon2.registerOutParameter(20, Types.BIGINT);/* id out */

      cstmtEntitCon2.setString(3, obj._denE);/* denumire */
      cstmtEntitCon2.setString(4, obj._cifE);
      cstmtEntitCon2.setString(5, obj._jurE);
      cstmtEntitCon2.setString(6, obj._bifa1);/* bifa1 */
      cstmtEntitCon2.setString(7, obj._bifa2);/* bifa2 */
      cstmtEntitCon2.setString(8, obj._bifa3);/* bifa3 */
      cstmtEntitCon2.setString(9, obj._bifa4);/* bifa4 */
      cstmtEntitCon2.setString(10, obj._bifa5);/* bifa5 */
      cstmtEntitCon2.setString(11, obj._bifa6);/* bifa6 */
      cstmtEntitCon2.setString(12, obj._bifa7);/* bifa7 */
      cstmtEntitCon2.setString(13, obj._bifa8);/* bifa8 */
      cstmtEntitCon2.setString(14, obj._bifa9);/* bifa9 */
      cstmtEntitCon2.setString(15, obj._bifa10);/* bifa10 */
      cstmtEntitCon2.setString(16, obj._bifa11);/* bifa11 */
      cstmtEntitCon2.setString(17, obj._bifa12);/* bifa12 */
      cstmtEntitCon2.setString(18, obj._bifa13);/* bifa13 */
      cstmtEntitCon2.setString(19, obj._naturaE);/* naturaE */

      cstmtEntitCon2.execute();

      // Kept in idEntit so insertEntitCon3 writes the same id into the second secondary database.
      idEntit = cstmtEntitCon2.getLong(20);/* id out */

			return establishResults(cstmtEntitCon2, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

 /**
  * Last id produced by insertEntitCon2, shared with insertEntitCon3.
  */
 private long idEntit;

  /**
   * Runs r404_loader.delete_all for id on the first secondary database; connectDB2 calls it when
   * sterge is nonzero.
   */
  public String delCon2(long id)
  {
		
		String type = "del_Con2";
    try
    {
      cstmtDelCon2.registerOutParameter(1, Types.VARCHAR);
      cstmtDelCon2.registerOutParameter(2, Types.INTEGER);

      // Parameter 3 is the only input; parameters 1 and 2 return the result text and level.
      cstmtDelCon2.setLong(3, id);/* id in */

      cstmtDelCon2.execute();

			return establishResults(cstmtDelCon2, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Insereaza randul in tabel R404 din Con3
   */
  public String insertR404Con3(R404 obj)
  {
		
		// Mirrors insertR404Con2 on the second secondary connection, with the same positional
		// parameters.
		String type = "R404 Con3";
    try
    {
      cstmtR404Con3.registerOutParameter(1, Types.VARCHAR);
      cstmtR404Con3.registerOutParameter(2, Types.INTEGER);

      cstmtR404Con3.setString(3, obj._an);/* an */
      cstmtR404Con3.setString(4, obj._luna);/* luna */
      cstmtR404Con3.setString(5, obj._denC);
      cstmtR404Con3.setString(6, obj._cui);/* cui */
      cstmtR404Con3.setString(7, obj._RegComC);/* regCom */
      cstmtR404Con3.setString(8, obj._adresaC);/* adresa */
      cstmtR404Con3.setString(9, obj._codpC);/* codPostal */
      cstmtR404Con3.setString(10, obj._telC);/* tel */
      cstmtR404Con3.setString(11, obj._emailC);/* email */
      cstmtR404Con3.setString(12, obj._denR);
      cstmtR404Con3.setString(13, obj._cifR);/* cifr */
      cstmtR404Con3.setString(14, obj._RegComR);/* regComR */
      cstmtR404Con3.setString(15, obj._adresaR);/* adresaR */
      cstmtR404Con3.setString(16, obj._codpR);/* codPostalR */
      cstmtR404Con3.setString(17, obj._telR);/* telR */
      cstmtR404Con3.setString(18, obj._emailR);/* emailR */
      cstmtR404Con3.setString(19, obj._CalitC);/* calitateContrib */
      cstmtR404Con3.setString(20, obj._denG);
      cstmtR404Con3.setString(21, obj._denM);
      cstmtR404Con3.setString(22, obj._cifM);
      cstmtR404Con3.setString(23, obj._jurM);
      cstmtR404Con3.setString(24, obj._alteInf1);/* alteInformatii */
      cstmtR404Con3.setString(25, obj._Moneda);/* moneda */
      cstmtR404Con3.setString(26, obj._alteInf2);/* alteInformatii2 */
      cstmtR404Con3.setString(27, obj._denS);/* denumire */
      // Like the Con2 insert, this relies on an earlier insertR404 having filled the id and
      // registration fields.
      cstmtR404Con3.setLong(28, obj._id);/* id */
      cstmtR404Con3.setString(29, obj._numarInregistrare);/* numarInregistrare */
      cstmtR404Con3.setString(30, obj._dataInregistrare);/* dataInregistrare */
      cstmtR404Con3.setString(31, obj._dataIncarcare);/* dataIncarcare */
      cstmtR404Con3.setString(32, obj._tipIncarcare);/* tipIncarcare */ 

      cstmtR404Con3.execute();

			return establishResults(cstmtR404Con3, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Insereaza in tabela Juris din schema Con3
   */
  public String insertJurisCon3(Juris obj)
  {
		
		String type = "juris Con3";
    try
    {
      // Unlike the Con2 call, no id is returned here; parameter 14 is an input.
      cstmtJurisCon3.registerOutParameter(1, Types.VARCHAR);
      cstmtJurisCon3.registerOutParameter(2, Types.INTEGER);

			cstmtJurisCon3.setString(3, obj._jur1);/* jur */
			cstmtJurisCon3.setString(4, obj._Val1_1);/* Val1_1 */
			cstmtJurisCon3.setString(5, obj._Val1_2);/* Val1_2 */
			cstmtJurisCon3.setString(6, obj._Val1_3);/* Val1_3 */
			cstmtJurisCon3.setString(7, obj._Val2);/* Val2 */
			cstmtJurisCon3.setString(8, obj._Val3);/* Val3 */
			cstmtJurisCon3.setString(9, obj._Val4);/* Val4 */
			cstmtJurisCon3.setString(10, obj._Val5);/* Val5 */
			cstmtJurisCon3.setString(11, obj._Val6);/* Val6 */
			cstmtJurisCon3.setString(12, obj._Val7);/* Val7 */
			cstmtJurisCon3.setString(13, obj._Val8);/* Val8 */
      cstmtJurisCon3.setLong(14, idJuris);/* id obtinut din Con2 */

      cstmtJurisCon3.execute();

			return establishResults(cstmtJurisCon3, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Insereaza in tabela Entit din schema Con3
   */
  public String insertEntitCon3(Entit obj)
  {
		
		String type = "entit Con3";
    try
    {
      // Parameter 20 is an input here, set from idEntit below.
      cstmtEntitCon3.registerOutParameter(1, Types.VARCHAR);
      cstmtEntitCon3.registerOutParameter(2, Types.INTEGER);

      cstmtEntitCon3.setString(3, obj._denE);/* denumire */
      cstmtEntitCon3.setString(4, obj._cifE);
      cstmtEntitCon3.setString(5, obj._jurE);
      cstmtEntitCon3.setString(6, obj._bifa1);/* bifa1 */
      cstmtEntitCon3.setString(7, obj._bifa2);/* bifa2 */
      cstmtEntitCon3.setString(8, obj._bifa3);/* bifa3 */
      cstmtEntitCon3.setString(9, obj._bifa4);/* bifa4 */
      cstmtEntitCon3.setString(10, obj._bifa5);/* bifa5 */
      cstmtEntitCon3.setString(11, obj._bifa6);/* bifa6 */
      cstmtEntitCon3.setString(12, obj._bifa7);/* bifa7 */
      cstmtEntitCon3.setString(13, obj._bifa8);/* bifa8 */
      cstmtEntitCon3.setString(14, obj._bifa9);/* bifa9 */
      cstmtEntitCon3.setString(15, obj._bifa10);/* bifa10 */
      cstmtEntitCon3.setString(16, obj._bifa11);/* bifa11 */
      cstmtEntitCon3.setString(17, obj._bifa12);/* bifa12 */
      cstmtEntitCon3.setString(18, obj._bifa13);/* bifa13 */
      cstmtEntitCon3.setString(19, obj._naturaE);/* naturaE */
      cstmtEntitCon3.setLong(20, idEntit);/* id obtinut din Con2 */

      cstmtEntitCon3.execute();

			return establishResults(cstmtEntitCon3, type);

    }
    catch (Throwable ex)
    {
			return establishResults(ex.toString(), 4, type);
    }

  }

  /**
   * Runs r404_loader.delete_all for id on the second secondary database; connectDB2 calls it when
   * sterge is nonzero and the connection already exists.
   */
  public String delCon3(long id)
  {
		
		String type = "del_Con3";
    try
    {
      cstmtDelCon3.registerOutParameter(1, Types.VARCHAR);
      cstmtDelCon3.registerOutParameter(2, Types.INTEGER);

      cstmtDelCon3.setLong(3, id);/* id in */

      cstmtDelCon3.execute();

			return establishResults(cstmtDelCon3, type);

    }
    catch (Throwable ex)
    {
			// A null statement, left by a failed connectDB2, is reported here with code 4.
			return establishResults(ex.toString(), 4, type);
    }

  }

}
