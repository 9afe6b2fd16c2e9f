// Stand-in for the host program: an example that does the host's part for one declaration. It reads
// the declaration XML named by args[0], fills the plug-in's data objects and loads them through
// DbAccessImpl into the main database and both secondaries. args[1], when given, is the id of an
// earlier copy to delete from the secondaries first.
package validator;

import dec.ValidatorRoot;
import mitevel.Parameters;
import mitevel.Validator;
import mitevel.v0.DataObjectRoot;
import mitevel.v0.DbAccessImpl;
import mitevel.v0.Entit;
import mitevel.v0.Juris;
import mitevel.v0.R404;
import mitevel.v0.ValidatorImpl;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Example
{
  private static int _err = 0;

  public static void main(String[] args) throws Exception
  {
    new Validator();
    System.out.println("r404: "
      + String.join(", ", ValidatorRoot._declarations.get(Parameters.DECLARATION_name)));

    ValidatorImpl validator = new ValidatorImpl();
    validator._info._indexOfPair = 0;

    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new File(args[0])).getDocumentElement();
    R404 r404 = new R404(validator);
    fill(r404, root);
    List<Juris> juris = new ArrayList<Juris>();
    List<Entit> entit = new ArrayList<Entit>();
    for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
    {
      if ("Juris".equals(node.getNodeName()))
        juris.add(fill(new Juris(validator, r404), node));
      else if ("Entit".equals(node.getNodeName()))
        entit.add(fill(new Entit(validator, r404), node));
    }

    Connection connection = DECConnection.getConnection("default");
    DbAccessImpl db = new DbAccessImpl();
    result("connectDB", db.connectDB(connection));
    db.connectDB2(args.length > 1 ? Long.parseLong(args[1]) : 0, args.length > 1 ? 1 : 0);

    result("insertR404", db.insertR404(r404));
    result("insertR404Con2", db.insertR404Con2(r404));
    result("insertR404Con3", db.insertR404Con3(r404));
    for (Juris obj : juris)
    {
      result("insertJurisCon2", db.insertJurisCon2(obj));
      result("insertJurisCon3", db.insertJurisCon3(obj));
    }
    for (Entit obj : entit)
    {
      result("insertEntitCon2", db.insertEntitCon2(obj));
      result("insertEntitCon3", db.insertEntitCon3(obj));
    }

    String message = db.endDeclaratie(_err);
    if (_err == 0)
      connection.commit();
    else
      connection.rollback();

    System.out.println("id: " + r404._id);
    System.out.println("numarInregistrare: " + r404._numarInregistrare);
    System.out.println("endDeclaratie: " + message);
  }

  /** Each attribute fills the field of the same name with a leading underscore. */
  private static <T extends DataObjectRoot> T fill(T obj, Node node) throws Exception
  {
    NamedNodeMap attributes = node.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Node attribute = attributes.item(i);
      obj.getClass().getField("_" + attribute.getNodeName()).set(obj, attribute.getNodeValue());
    }
    return obj;
  }

  private static void result(String job, String ret)
  {
    System.out.println(job + ": " + (ret == null ? "ok" : ret));
    if (ret != null)
      _err = -1;
  }
}
