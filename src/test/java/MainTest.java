import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.jupiter.api.Test;

/** Runs each site's statements through Main.porFacturar on the SQL Server stand-in, with rows inserted here. */
class MainTest {
/**
 * Cut-off date: the sales dated 2026-11-15 fall before it and the one dated 2026-12-15 after it.
 */
static final String FECHA = "2026-12-01T00:00:00";

static Connection conectar() throws Exception {
	// An unnamed in-memory H2 database belongs to its one connection, so each call starts from the
	// empty tables the script builds.
	return DriverManager.getConnection("jdbc:standin:h2:mem:;MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'stubs/tablas.sql'");
}

/** What every sale needs: payer, contract, fee configuration, product, location and cost centre, services, client. */
static void base(Statement st, String esquema) throws Exception {
	// Each @ becomes the site's schema prefix, empty for the main site, so the same rows land in
	// either site's tables.
	st.execute(("INSERT INTO @genTercero VALUES (1, 'EPS'); INSERT INTO @conContrato VALUES (1, 1, 'Contrato');"
		+ " INSERT INTO @BILCONFIGURACIONHONO VALUES (1, 1, 0, 0, 0); INSERT INTO @proGrupoProducto VALUES (1, 'Medicamentos');"
		+ " INSERT INTO @proProductoTipo VALUES (1, 'Insumo'); INSERT INTO @proProducto VALUES (1, 'P1', 'Producto', 1, 1);"
		+ " INSERT INTO @genUbicacion VALUES (1, 'Piso', 1); INSERT INTO @CNT_CCOS VALUES (1, 'C1', 'Hospitalizacion', '0108');"
		+ " INSERT INTO @admServicio VALUES (4), (99); INSERT INTO @admCliente VALUES (1, 'Perez', 'Ana', '123')").replace("@", esquema));
}

/** A patient admitted horas ago, discharged or in bed, with one sale of cantidad units at valor. */
static void paciente(Statement st, String esquema, int id, int servicio, int horas, boolean egresado, String venFec, String venEst,
		int cantidad, int valor) throws Exception {
	// Admission is set horas before the database's current time, so the 24-hour rule is measured
	// against when the rows were inserted.
	st.execute(("INSERT INTO @admAtencion VALUES (" + id + ", 1, " + servicio + ", 1, DATEADD(hh, -" + horas + ", GETDATE()), "
		+ (egresado ? "GETDATE()" : "NULL") + ", 1); INSERT INTO @ADMATENCIONESVINCULA VALUES (" + id + ", 1, 1, 1);"
		+ " INSERT INTO @BILVENTAS VALUES (1, 1, " + id + ", '" + venFec + "', 1, 1, " + id + ", 1, '" + venEst + "');"
		+ " INSERT INTO @BILVENTASDETALLE VALUES (1, 1, " + id + ", 1, 'L1', 1, " + cantidad + ", 0, " + valor + ", 0, 0, NULL, 1)")
		.replace("@", esquema));
}

static void sede(String esquema, String inicio, String select, String drop) throws Exception {
	try (Connection con = conectar(); Statement st = con.createStatement()) {
		base(st, esquema);
		paciente(st, esquema, 1, 99, 48, true, "2026-11-15", "S", 2, 500);
		paciente(st, esquema, 2, 99, 48, false, "2026-11-15", "S", 1, 300);
		paciente(st, esquema, 3, 4, 24, false, "2026-11-15", "S", 1, 20);      // listed service, exactly 24 hours: PorFacturarConEgreso
		// the group has an account for its cost centre and a generic one: the cost centre's stays
		st.execute(("INSERT INTO @cuentasgrupos VALUES ('C1', 1, '5105'), (NULL, 1, '5199')").replace("@", esquema));
		Main.ejecutar(st, inicio.replace("???", FECHA));
		try (ResultSet rs = st.executeQuery("select distinct cuenta from #TMP_pendientes")) {
			assertEquals("5105", rs.next() ? rs.getString(1) : null);
			assertFalse(rs.next(), "more than one account");
		}
		// Drops the temp tables from the inspection run above, because porFacturar builds them
		// again.
		Main.ejecutar(st, drop);
		BigDecimal[] cifras = Main.porFacturar(con, FECHA, inicio, select, drop);
		// 2 × 500 from patient 1 plus 20 from patient 3 make 1020; patient 2's 300 is the only
		// sale in bed.
		assertEquals(0, new BigDecimal(1020).compareTo(cifras[0]), "PorFacturarConEgreso " + cifras[0]);
		assertEquals(0, new BigDecimal(300).compareTo(cifras[1]), "PacientesAcostados " + cifras[1]);
	}
}

@Test
void principal() throws Exception {
	sede("", Sql.SQL_INICIO, Sql.SQL_SELECT, Sql.SQL_DROP);
}

@Test
void colina() throws Exception {
	sede("COL_CTY.", Sql.SQL_INICIO_COLINA, Sql.SQL_SELECT_COLINA, Sql.SQL_DROP_COLINA);
}

/** Each case's amount is a power of ten, so each figure's sum tells which cases it took. */
@Test
void reglas() throws Exception {
	try (Connection con = conectar(); Statement st = con.createStatement()) {
		base(st, "");
		paciente(st, "", 1, 4, 48, false, "2026-11-15", "S", 1, 1);        // listed service, over 24 hours: PorFacturarConEgreso
		paciente(st, "", 2, 4, 2, false, "2026-11-15", "S", 1, 10);        // listed service, under 24 hours: PacientesAcostados
		paciente(st, "", 3, 99, 48, true, "2026-11-15", "S", 1, 100);      // other service, discharged: PorFacturarConEgreso
		paciente(st, "", 4, 99, 48, false, "2026-11-15", "S", 1, 1000);    // other service, in bed: PacientesAcostados
		paciente(st, "", 5, 99, 48, true, "2026-12-15", "S", 1, 10000);    // sale after the cut-off date: left out
		paciente(st, "", 6, 99, 48, false, "2026-11-15", "P", 4, 250);     // partial sale, 1 of 4 units invoiced: 750
		// Invoices one of patient 6's four units, which leaves 3 × 250 = 750 not yet invoiced.
		st.execute("INSERT INTO BILFACTURA VALUES (1, 1, 1, 1, 1, 'A'); INSERT INTO BILFACTURADETALLE VALUES (1, 1, 1, 1, 1, 1, 6, 1, 'L1', 1)");
		BigDecimal[] cifras = Main.porFacturar(con, FECHA, Sql.SQL_INICIO, Sql.SQL_SELECT, Sql.SQL_DROP);
		// 1 + 100 from patients 1 and 3; patient 5's 10000 must be in neither figure.
		assertEquals(0, new BigDecimal(101).compareTo(cifras[0]), "PorFacturarConEgreso " + cifras[0]);
		// 10 + 1000 + 750 from patients 2, 4 and 6.
		assertEquals(0, new BigDecimal(1760).compareTo(cifras[1]), "PacientesAcostados " + cifras[1]);
	}
}

/** The temp tables are dropped also when the select fails, so that the next site can build its own. */
@Test
void dropTrasFallo() throws Exception {
	try (Connection con = conectar()) {
		assertThrows(SQLException.class, () -> Main.porFacturar(con, FECHA, Sql.SQL_INICIO, "select nada", Sql.SQL_DROP));
		// This would fail if the failed run had left its temp tables on this connection.
		Main.porFacturar(con, FECHA, Sql.SQL_INICIO_COLINA, Sql.SQL_SELECT_COLINA, Sql.SQL_DROP_COLINA);
	}
}
}
