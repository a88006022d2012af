// Stand-in for Microsoft SQL Server, for tests and tries on machines without it: a JDBC driver for URLs
// jdbc:standin:<H2 URL without jdbc:>, which opens H2 (MODE=MSSQLServer) and turns the T-SQL that Sql.java
// holds into H2's SQL before a Statement runs it.
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens H2 for jdbc:standin: URLs and wraps the connection so that only statements from
 * createStatement pass the text given to execute methods through aH2; prepared statements get SQL
 * unchanged.
 */
public class SustitutoSqlServer implements Driver {
static final String PREFIJO = "jdbc:standin:";
static {
	try {
		DriverManager.registerDriver(new SustitutoSqlServer());
	} catch (SQLException e) {
		throw new ExceptionInInitializerError(e);
	}
}

public Connection connect(String url, Properties info) throws SQLException {
	if (!acceptsURL(url)) return null;
	Connection h2 = DriverManager.getConnection("jdbc:" + url.substring(PREFIJO.length()), info);
	return envolver(Connection.class, (metodo, argumentos) -> {
		Object resultado = metodo.invoke(h2, argumentos);
		if (!metodo.getName().equals("createStatement")) return resultado;
		Statement st = (Statement) resultado;
		return envolver(Statement.class, (m, a) -> {
			if (m.getName().startsWith("execute") && a != null && a[0] instanceof String) a[0] = aH2((String) a[0]);
			return m.invoke(st, a);
		});
	});
}

interface Llamada {
	Object invocar(Method metodo, Object[] argumentos) throws Exception;
}

static <T> T envolver(Class<T> tipo, Llamada llamada) {
	return tipo.cast(Proxy.newProxyInstance(tipo.getClassLoader(), new Class<?>[] { tipo }, (proxy, metodo, argumentos) -> {
		try {
			return llamada.invocar(metodo, argumentos);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}));
}

/** Turns the T-SQL of Sql.java into H2's SQL. */
static String aH2(String sql) {
	// Only DECLAREs set to a quoted literal are handled: the declaration is dropped and each use
	// replaced by the literal text, ignoring the declared type.
	Matcher declare = Pattern.compile("(?i)declare\\s+@(\\w+)\\s+\\w+\\s*=\\s*('[^']*')").matcher(sql);
	while (declare.find()) {
		sql = sql.replace(declare.group(), "").replaceAll("@" + declare.group(1) + "\\b", declare.group(2));
		declare = declare.pattern().matcher(sql);
	}
	sql = sql.replaceAll("(?i)select\\s+(\\w+\\.\\*)\\s+into\\s+#(\\w+)\\s+from", "CREATE LOCAL TEMPORARY TABLE $2 AS SELECT $1 FROM")
		.replaceAll("(?i)(?<=\\S)(\\s+)(?=(update|drop|create)\\b)", ";$1")
		.replaceAll("#(\\w+)", "$1")
		.replaceAll("\\[\\w+\\]\\.(\\[\\w+\\])\\.\\[dbo\\]\\.", "$1.")
		.replaceAll("(?i)update\\s+(\\w+)\\s+set\\s+([^;]*?)\\s+from\\s+\\1\\s+as\\s+(\\w+)\\s+left\\s+join\\s+([^;]*?)\\s+on\\s+([^;]*?)\\s+where\\s+([^;]*?)\\s*(?=;|$)",
			"MERGE INTO $1 AS $3 USING $4 ON ($5 AND $6) WHEN MATCHED THEN UPDATE SET $2")
		.replaceAll("(?i)\\s+AS\\s+\\w+\\s*\\)(\\s*AS\\s)", ")$1")
		.replaceAll("(?i)\\bnull\\s+as\\b", "CAST(NULL AS INT) AS"); // SELECT INTO makes a bare NULL an int column, as SQL Server does
	return sql;
}

public boolean acceptsURL(String url) {
	return url != null && url.startsWith(PREFIJO);
}

public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
	return new DriverPropertyInfo[0];
}

public int getMajorVersion() {
	return 1;
}

public int getMinorVersion() {
	return 0;
}

public boolean jdbcCompliant() {
	return false;
}

public Logger getParentLogger() throws SQLFeatureNotSupportedException {
	throw new SQLFeatureNotSupportedException();
}
}
