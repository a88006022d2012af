/*
 * Prints two decimal figures per site, computed by SQL for one date. Main resolves the date and
 * JDBC URL, opens one connection and queries both sites in turn; porFacturar runs a site's setup
 * batch, reads one row, then runs its drop batch, and imprimir rounds the pair.
 */
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.Properties;

public class Main {
public static void main(String[] args) throws Exception {
	// LocalDate.parse accepts only ISO yyyy-MM-dd text; the date becomes a midnight timestamp
	// string.
	String fechaActual = (args.length > 0 ? LocalDate.parse(args[0]) : LocalDate.now()) + "T00:00:00";
	Properties conexion = new Properties();
	try (FileInputStream archivo = new FileInputStream(args.length > 1 ? args[1] : "conexion.properties")) {
		conexion.load(archivo);
	}
	try (Connection con = DriverManager.getConnection(conexion.getProperty("url"))) {
		imprimir("Principal", porFacturar(con, fechaActual, Sql.SQL_INICIO, Sql.SQL_SELECT, Sql.SQL_DROP));
		imprimir("Colina", porFacturar(con, fechaActual, Sql.SQL_INICIO_COLINA, Sql.SQL_SELECT_COLINA, Sql.SQL_DROP_COLINA));
	}
}

/** Runs one site's three statements and hands back {PorFacturarConEgreso, PacientesAcostados}. */
public static BigDecimal[] porFacturar(Connection con, String fechaActual, String inicio, String select, String drop) throws SQLException {
	try (Statement st = con.createStatement()) {
		// Every ??? in the setup text is replaced by that timestamp.
		ejecutar(st, inicio.replace("???", fechaActual));
		try (ResultSet rs = st.executeQuery(select)) {
			// Only the first row is read; with no rows, the getters throw SQLException.
			rs.next();
			return new BigDecimal[] { rs.getBigDecimal("PorFacturarConEgreso"), rs.getBigDecimal("PacientesAcostados") };
		} finally {
			// Runs whether the query returns or throws.
			ejecutar(st, drop);
		}
	}
}

/** Executes a batch and reads all its results, so that an error in any of its statements is thrown. */
static void ejecutar(Statement st, String sql) throws SQLException {
	// Ends when there is no result set and the update count is -1.
	for (boolean resultado = st.execute(sql); resultado || st.getUpdateCount() != -1; resultado = st.getMoreResults()) {
	}
}

static void imprimir(String sede, BigDecimal[] cifras) {
	// HALF_UP to two places: 3.145 prints as 3.15.
	System.out.println(sede + ": PorFacturarConEgreso=" + cifras[0].setScale(2, RoundingMode.HALF_UP)
		+ " PacientesAcostados=" + cifras[1].setScale(2, RoundingMode.HALF_UP));
}
}
