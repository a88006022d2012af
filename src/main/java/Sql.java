public class Sql {
public static String SQL_INICIO="declare @fechaActual datetime= '???'"+
"  SELECT A.* INTO  #TMP_BilVentasPendientes  "+
"  FROM  "+
"  (  "+
"  SELECT     GETDATE() AS FechaRegistro, admAtencion.IdAtencion, SUM(Ventas.vrVentas) AS Causacion, proProducto.CodProducto, proProducto.NomProducto,  \n" +
"                                  admCliente.ApeCliente + ' ' + admCliente.NomCliente AS Paciente, admCliente.NumDocumento, admAtencion.IndActivado, genTercero.NomTercero,  \n" +
"                                  proProductoTipo.NomProductoTipo, proGrupoProducto.NomGrupo, Ventas.VenFec, Ventas.VenNum, Ventas.VenUbiCon, Ventas.VenDetValDes,  \n" +
"                                  Ventas.VenDetCofIde, Ventas.VenDetDecIde, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal,  \n" +
"                                  BILCONFIGURACIONHONO.TerIde, BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra,  \n" +
"                                  proProducto.IdProducto, proGrupoProducto.IdGrupo, proProductoTipo.IdProductoTipo, admAtencion.FecIngreso, genTercero.IdTercero,  \n" +
"                                  conContrato.DesContrato, admAtencion.IdUbicacionActual, BILCONTRATOSDESCUENTOS.DecProIde, genTercero_1.NomTercero AS Resp,  \n" +
"                                  conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"  FROM         proGrupoProducto INNER JOIN  \n" +
"                                 proProducto ON proGrupoProducto.IdGrupo = proProducto.IdGrupo INNER JOIN  \n" +
"                                 proProductoTipo ON proProducto.IdProductoTipo = proProductoTipo.IdProductoTipo RIGHT OUTER JOIN  \n" +
"                                 genTercero AS genTercero_1 INNER JOIN  \n" +
"                                     (SELECT     BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde, BILVENTAS.VenFec, BILVENTAS.VenNum,  \n" +
"                                                              BILVENTAS.VenUbiCon, BILVENTASDETALLE.VenDetValDes, BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde,  \n" +
"                                                              SUM((BILVENTASDETALLE.VenDetCan - BILVENTASDETALLE.VenDetCanDev)  \n" +
"                                                              * BILVENTASDETALLE.VenDetVal + BILVENTASDETALLE.VenDetValRec - BILVENTASDETALLE.VenDetValDes) AS vrVentas  \n" +
"                             FROM          BILVENTAS WITH (NOLOCK) INNER JOIN  \n" +
"                                                    BILVENTASDETALLE WITH (NOLOCK) ON BILVENTAS.EntCod = BILVENTASDETALLE.EntCod AND  \n" +
"                                                     BILVENTAS.VenTraIde = BILVENTASDETALLE.VenTraIde AND BILVENTAS.VenNum = BILVENTASDETALLE.VenNum  \n" +
"                             WHERE      (BILVENTAS.VenEst IN ('S')) and (BILVENTAS.VenFec)<= @fechaActual \n" +
"                            GROUP BY BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde, BILVENTAS.VenFec, BILVENTAS.VenNum, BILVENTAS.VenUbiCon,  \n" +
"                                                     BILVENTASDETALLE.VenDetValDes, BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde  \n" +
"                             UNION ALL  \n" +
"                             SELECT     VenDetDecIde, VenDetCofIde, VenFec, VenNum, VenUbiCon,VenDetValDes, SubAteIde, ProIde,  SUM(vrVentas) AS vrVentas  \n" +
"                             FROM         (SELECT     (SELECT     (BILVENTASDETALLE_1.VenDetCan - BILVENTASDETALLE_1.VenDetCanDev - ISNULL  \n" +
"                                                                                                       ((SELECT     SUM(BILFACTURADETALLE.FacDetCan) AS Expr1  \n" +
"                                                                                                           FROM         BILFACTURADETALLE WITH (nolock) INNER JOIN  \n" +
"                                                                                                                                 BILFACTURA WITH (nolock) ON BILFACTURADETALLE.EntCod = BILFACTURA.EntCod AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.FacSecCod = BILFACTURA.FacSecCod AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.FacNum = BILFACTURA.FacNum AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.FacTimIde = BILFACTURA.FacTimIde AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.FacMosCod = BILFACTURA.FacMosCod AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.VenNum = BILVENTASDETALLE_1.VenNum AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.ProIde = BILVENTASDETALLE_1.ProIde AND  \n" +
"                                                                                                                                  BILFACTURADETALLE.VenDetLot = BILVENTASDETALLE_1.VenDetLot  \n" +
"                                                                                                           WHERE     (BILFACTURA.FacEst <> 'E')), 0))  \n" +
"                                                                                                     * BILVENTASDETALLE_1.VenDetVal + BILVENTASDETALLE_1.VenDetValRec - BILVENTASDETALLE_1.VenDetValDes AS  \n" +
"                                                                                                    X) AS vrVentas, BILVENTASDETALLE_1.ProIde, BILVENTAS_1.SubAteIde, BILVENTAS_1.VenFec,  \n" +
"                                                                            BILVENTAS_1.VenNum, BILVENTAS_1.VenUbiCon, BILVENTAS_1.VenEst, BILVENTASDETALLE_1.VenDetValDes,  \n" +
"                                                                            BILVENTASDETALLE_1.VenDetDecIde, BILVENTASDETALLE_1.VenDetCofIde  \n" +
"                                                     FROM          BILVENTAS AS BILVENTAS_1 WITH (NOLOCK) INNER JOIN  \n" +
"                                                                           BILVENTASDETALLE AS BILVENTASDETALLE_1 WITH (NOLOCK) ON  \n" +
"                                                                            BILVENTAS_1.EntCod = BILVENTASDETALLE_1.EntCod AND BILVENTAS_1.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND  \n" +
"                                                                            BILVENTAS_1.VenNum = BILVENTASDETALLE_1.VenNum  \n" +
"                                                     WHERE      (BILVENTAS_1.VenEst IN ('P')) and (BILVENTAS_1.VenFec)<= @fechaActual  "+
"									) AS VentasParciales  \n" +
"                             GROUP BY SubAteIde, ProIde, VenFec, VenNum, VenUbiCon, VenDetValDes, VenDetDecIde, VenDetCofIde) AS Ventas INNER JOIN  \n" +
"                                 BILCONFIGURACIONHONO ON Ventas.VenDetCofIde = BILCONFIGURACIONHONO.CofIde ON  \n" +
"                                 genTercero_1.IdTercero = BILCONFIGURACIONHONO.TerIde LEFT OUTER JOIN  \n" +
"                                 BILCONTRATOSDESCUENTOS ON Ventas.VenDetDecIde = BILCONTRATOSDESCUENTOS.DecIde ON  \n" +
"                                 proProducto.IdProducto = Ventas.ProIde LEFT OUTER JOIN  \n" +
"                                 genUbicacion INNER JOIN  \n" +
"                                 genTercero WITH (nolock) INNER JOIN  \n" +
"                                 conContrato ON genTercero.IdTercero = conContrato.IdTercero INNER JOIN  \n" +
"                                 ADMATENCIONESVINCULA WITH (nolock) INNER JOIN  \n" +
"                                 admCliente WITH (nolock) INNER JOIN  \n" +
"                                 admAtencion WITH (nolock) ON admCliente.IdCliente = admAtencion.IdCliente ON ADMATENCIONESVINCULA.AteIde = admAtencion.IdAtencion ON  \n" +
"                                 conContrato.IdContrato = ADMATENCIONESVINCULA.ConIde ON genUbicacion.IdUbicacion = admAtencion.IdUbicacionActual ON  \n" +
"                                 Ventas.SubAteIde = admAtencion.IdAtencion AND ADMATENCIONESVINCULA.AtnOrdPri = 1 AND ADMATENCIONESVINCULA.AtnIndAct = 1  \n" +
"  GROUP BY admAtencion.IdAtencion, proProducto.CodProducto, proProducto.NomProducto, admCliente.ApeCliente, admCliente.NomCliente,  \n" +
"                                 admCliente.NumDocumento, admAtencion.IndActivado, genTercero.NomTercero, proProductoTipo.NomProductoTipo, proGrupoProducto.NomGrupo,  \n" +
"                                 Ventas.VenFec, Ventas.VenNum, Ventas.VenUbiCon, Ventas.VenDetValDes, Ventas.VenDetDecIde, BILCONTRATOSDESCUENTOS.DecIde,  \n" +
"                                 BILCONTRATOSDESCUENTOS.DecVal, Ventas.VenDetCofIde, BILCONFIGURACIONHONO.TerIde, BILCONFIGURACIONHONO.CofPorTar,  \n" +
"                                 BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, proProducto.IdProducto, proGrupoProducto.IdGrupo,  \n" +
"                                 proProductoTipo.IdProductoTipo, admAtencion.FecIngreso, genTercero.IdTercero, conContrato.DesContrato, admAtencion.IdUbicacionActual,  \n" +
"                                 BILCONTRATOSDESCUENTOS.DecProIde, genTercero_1.NomTercero, conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"  \n" +
"  UNION ALL  \n" +
"  SELECT DISTINCT  \n" +
"                                 GETDATE() AS FechaRegistro, BILVENTAS.SubAteIde, SUM(C.VenDetTicCan * C.VenDetTicVal) AS causacion, C.CodProducto, C.NomProducto,  \n" +
"                                 admCliente.ApeCliente + ' ' + admCliente.NomCliente AS paciente, admCliente.NumDocumento, admAtencion.IndActivado, genTercero_1.NomTercero,  \n" +
"                                 'Componentes' AS NomProductoTipo, C.NomGrupo, BILVENTAS.VenFec, BILVENTAS.VenNum,BILVENTAS.VenUbiEnt, C.VenDetTicValDes, C.VenDetTicPerCofIde,  \n" +
"                                 C.VenDetTicDecIde, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal, C.VenDetTicTerIde,  \n" +
"                                 BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, C.VenDetTicProIde, C.IdGrupo,  \n" +
"                                 C.IdProductoTipo, admAtencion.FecIngreso, conContrato.IdTercero, conContrato.DesContrato, admAtencion.IdUbicacionActual,  C.ProIde,  \n" +
"                                 genTercero.NomTercero AS Resp, conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"  FROM         genTercero INNER JOIN  \n" +
"                                     (SELECT     BILVENTASCOMPONENTES.VenNum, BILVENTASCOMPONENTES.ProIde, BILVENTASCOMPONENTES.VenDetTicDecIde,  \n" +
"                                                              BILVENTASCOMPONENTES.VenDetTicVal, BILVENTASCOMPONENTES.VenDetTicCan, BILVENTASCOMPONENTES.VenDetTicPorApl,  \n" +
"                                                              BILVENTASCOMPONENTES.VenDetTicProIde, BILVENTASRESPONSABLES.VenDetTicPerCofIde,  \n" +
"                                                              BILVENTASRESPONSABLES.VenDetTicTerIde, BILVENTASCOMPONENTES.VenDetTicValDes, proProducto.CodProducto,  \n" +
"                                                              proProducto.NomProducto, proProducto.IdGrupo, proGrupoProducto.NomGrupo, proProducto.IdProductoTipo  \n" +
"                             FROM          BILVENTASCOMPONENTES WITH (NOLOCK) INNER JOIN  \n" +
"                                                    BILVENTASRESPONSABLES WITH (NOLOCK) ON BILVENTASCOMPONENTES.EntCod = BILVENTASRESPONSABLES.EntCod AND  \n" +
"                                                     BILVENTASCOMPONENTES.VenTraIde = BILVENTASRESPONSABLES.VenTraIde AND  \n" +
"                                                     BILVENTASCOMPONENTES.VenNum = BILVENTASRESPONSABLES.VenNum AND  \n" +
"                                                     BILVENTASCOMPONENTES.ProIde = BILVENTASRESPONSABLES.ProIde AND  \n" +
"                                                     BILVENTASCOMPONENTES.VenDetLot = BILVENTASRESPONSABLES.VenDetLot AND  \n" +
"                                                     BILVENTASCOMPONENTES.TicCod = BILVENTASRESPONSABLES.TicCod INNER JOIN  \n" +
"                                                    proProducto ON BILVENTASCOMPONENTES.VenDetTicProIde = proProducto.IdProducto INNER JOIN  \n" +
"                                                    proGrupoProducto ON proProducto.IdGrupo = proGrupoProducto.IdGrupo  \n" +
"                             WHERE      (BILVENTASCOMPONENTES.VenNum IN  \n" +
"                                                        (SELECT     BILVENTAS_1.VenNum  \n" +
"                                                          FROM          BILVENTAS AS BILVENTAS_1 WITH (NOLOCK) INNER JOIN  \n" +
"                                                                                 BILVENTASDETALLE AS BILVENTASDETALLE_1 WITH (NOLOCK) ON  \n" +
"                                                                                  BILVENTAS_1.EntCod = BILVENTASDETALLE_1.EntCod AND  \n" +
"                                                                                  BILVENTAS_1.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND  \n" +
"                                                                                  BILVENTAS_1.VenNum = BILVENTASDETALLE_1.VenNum  \n" +
"                                                          WHERE      (BILVENTAS_1.VenEst IN ('S')) and (BILVENTAS_1.VenFec)<= @fechaActual \n" +
"				  AND (BILVENTASDETALLE_1.TipIde = 5)  \n" +
"                                                          GROUP BY BILVENTAS_1.SubAteIde, BILVENTASDETALLE_1.ProIde, BILVENTAS_1.VenFec, BILVENTAS_1.VenNum,  \n" +
"                                                                                 BILVENTASDETALLE_1.VenDetValDes, BILVENTASDETALLE_1.VenDetDecIde, BILVENTASDETALLE_1.VenDetCofIde,  \n" +
"                                                                                 BILVENTASDETALLE_1.TipIde))) AS C ON genTercero.IdTercero = C.VenDetTicTerIde INNER JOIN  \n" +
"                                 BILCONFIGURACIONHONO ON C.VenDetTicPerCofIde = BILCONFIGURACIONHONO.CofIde left OUTER JOIN  \n" +
"                                 BILCONTRATOSDESCUENTOS ON C.VenDetTicDecIde = BILCONTRATOSDESCUENTOS.DecIde left OUTER JOIN  \n" +
"                                 conContrato INNER JOIN  \n" +
"                                 BILVENTAS WITH (NOLOCK) INNER JOIN  \n" +
"                                 BILVENTASDETALLE WITH (NOLOCK) ON BILVENTAS.EntCod = BILVENTASDETALLE.EntCod AND  \n" +
"                                  BILVENTAS.VenTraIde = BILVENTASDETALLE.VenTraIde AND BILVENTAS.VenNum = BILVENTASDETALLE.VenNum INNER JOIN  \n" +
"                                 admAtencion WITH (NOLOCK) ON BILVENTAS.SubAteIde = admAtencion.IdAtencion INNER JOIN  \n" +
"                                 admCliente WITH (NOLOCK) ON admAtencion.IdCliente = admCliente.IdCliente ON conContrato.IdContrato = BILVENTAS.SubConIde INNER JOIN  \n" +
"                                 genTercero AS genTercero_1 ON conContrato.IdTercero = genTercero_1.IdTercero ON C.VenNum = BILVENTAS.VenNum  \n" +
"  WHERE     (BILVENTAS.VenEst IN ('S')) and (BILVENTAS.VenFec)<= @fechaActual "+
		"AND(BILVENTASDETALLE.TipIde = 5)  \n" +
"  GROUP BY BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde, BILVENTAS.VenFec, BILVENTAS.VenNum, BILVENTASDETALLE.VenDetValDes,  \n" +
"                                 BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde, C.VenNum, C.VenDetTicDecIde, C.VenDetTicVal, C.VenDetTicCan,  \n" +
"                                 C.VenDetTicProIde, C.VenDetTicPerCofIde, C.VenDetTicTerIde, C.VenDetTicValDes, C.CodProducto, C.NomProducto, C.IdGrupo, C.NomGrupo,  \n" +
"                                 C.IdProductoTipo, C.ProIde, admAtencion.FecIngreso, admCliente.ApeCliente, admCliente.NomCliente, admCliente.NumDocumento,  \n" +
"                                 admAtencion.IndActivado, conContrato.IdContrato, conContrato.DesContrato, genTercero_1.NomTercero, genTercero.NomTercero,  \n" +
"                                 conContrato.IdTercero, BILVENTAS.VenUbiEnt, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal,  \n" +
"                                 BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, admAtencion.FecEgreso,  \n" +
"                                 admAtencion.IdUbicacionActual)as A  \n" +
"  \n" +
"  \n" +
"  update #TMP_BilVentasPendientes   \n" +
"  set #TMP_BilVentasPendientes.FecEgreso=#TMP_BilVentasPendientes.FechaRegistro  \n" +
"  where #TMP_BilVentasPendientes.FecEgreso is null and (#TMP_BilVentasPendientes.FechaRegistro)<=@fechaActual  \n" +
"  \n" +
"  \n" +
"  select a.* into #TMP_pendientes  \n" +
"  from(  \n" +
"  SELECT     BilVentasPendientes.FechaRegistro, ISNULL(BilVentasPendientes.IdAtencion, '') AS IdAtencion, BilVentasPendientes.Causacion,  \n" +
"                                 SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100)) AS Neto,  \n" +
"                                 BilVentasPendientes.CodProducto, BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento,  \n" +
"                                 BilVentasPendientes.IndActivado, BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo,  \n" +
"                                 BilVentasPendientes.VenFec, BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde,  \n" +
"                                 BilVentasPendientes.DecIde, BilVentasPendientes.DecVal, BilVentasPendientes.Resp AS Tercero, BilVentasPendientes.TerIde,  \n" +
"                                 BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes, BilVentasPendientes.CofPorTra,  \n" +
"                                 SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100))  \n" +
"                                 * (ISNULL(BilVentasPendientes.CofPorDes, 0) / 100) AS PorcTer, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum, 0 AS Estancia, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos,  \n" +
"                                 CNT_CCOS1.nom_ccos, BilVentasPendientes.idgrupo,null as cuenta  \n" +
"  FROM       genUbicacion as  genUbicacion1 INNER JOIN  \n" +
"                    #TMP_BilVentasPendientes as    BilVentasPendientes WITH (nolock) ON genUbicacion1.IdUbicacion = BilVentasPendientes.VenUbiCon INNER JOIN  \n" +
"                                 CNT_CCOS as CNT_CCOS1 ON genUbicacion1.IdCCosto = CNT_CCOS1.idCCosto  \n" +
"  WHERE     (BilVentasPendientes.NomGrupo <> '0 <No Definido>') and cod_esor='0108'    \n" +
"  GROUP BY BilVentasPendientes.FechaRegistro, BilVentasPendientes.IdAtencion, BilVentasPendientes.Causacion, BilVentasPendientes.CodProducto,  \n" +
"                                 BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento, BilVentasPendientes.IndActivado,  \n" +
"                                 BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo, BilVentasPendientes.VenFec,  \n" +
"                                 BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde, BilVentasPendientes.DecIde,  \n" +
"                                 BilVentasPendientes.DecVal, BilVentasPendientes.TerIde, BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes,  \n" +
"                                 BilVentasPendientes.CofPorTra, BilVentasPendientes.Resp, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum,  \n" +
"                                 BilVentasPendientes.FecEgreso, BilVentasPendientes.FecIngreso, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos, CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo  \n" +
"  \n" +
"  union all  \n" +
"  \n" +
"  SELECT     BilVentasPendientes.FechaRegistro, ISNULL(BilVentasPendientes.IdAtencion, '') AS IdAtencion, BilVentasPendientes.Causacion,  \n" +
"                                 SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100)) AS Neto,  \n" +
"                                 BilVentasPendientes.CodProducto, BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento,  \n" +
"                                 BilVentasPendientes.IndActivado, BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo,  \n" +
"                                 BilVentasPendientes.VenFec, BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde,  \n" +
"                                 BilVentasPendientes.DecIde, BilVentasPendientes.DecVal, BilVentasPendientes.Resp AS Tercero, BilVentasPendientes.TerIde,  \n" +
"                                 BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes, BilVentasPendientes.CofPorTra,  \n" +
"                                 SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100))  \n" +
"                                 * (ISNULL(BilVentasPendientes.CofPorDes, 0) / 100) AS PorcTer, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum, DATEDIFF(dd,  \n" +
"                                 BilVentasPendientes.FecIngreso, BilVentasPendientes.FecEgreso) AS Estancia, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos,  \n" +
"                                 CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo,null as cuenta  \n" +
"  FROM       genUbicacion as  genUbicacion1 INNER JOIN  \n" +
"                #TMP_BilVentasPendientes as BilVentasPendientes WITH (nolock) ON genUbicacion1.IdUbicacion = BilVentasPendientes.VenUbiCon INNER JOIN  \n" +
"                                 CNT_CCOS as CNT_CCOS1 ON genUbicacion1.IdCCosto = CNT_CCOS1.idCCosto  \n" +
"  WHERE     (BilVentasPendientes.NomGrupo <> '0 <No Definido>') and cod_esor<>'0108'  \n" +
"  GROUP BY BilVentasPendientes.FechaRegistro, BilVentasPendientes.IdAtencion, BilVentasPendientes.Causacion, BilVentasPendientes.CodProducto,  \n" +
"                                 BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento, BilVentasPendientes.IndActivado,  \n" +
"                                 BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo, BilVentasPendientes.VenFec,  \n" +
"                                 BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde, BilVentasPendientes.DecIde,  \n" +
"                                 BilVentasPendientes.DecVal, BilVentasPendientes.TerIde, BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes,  \n" +
"                                 BilVentasPendientes.CofPorTra, BilVentasPendientes.Resp, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum,  \n" +
"                                 BilVentasPendientes.FecEgreso, BilVentasPendientes.FecIngreso, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos, CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo  \n" +
"  ) as a  \n" +
"  update #TMP_pendientes  \n" +
"  set cuenta = c.cuenta  \n" +
"  from #TMP_pendientes as b left join cuentasgrupos as c on b.cod_ccos=c.ccos and b.idgrupo=c.idgrupo  \n" +
"  where c.ccos is not null  \n" +
"  \n" +
"  update #TMP_pendientes  \n" +
"  set cuenta = c.cuenta  \n" +
"  from #TMP_pendientes as b left join cuentasgrupos as c on  b.idgrupo=c.idgrupo  \n" +
"  where c.ccos is  null and b.cuenta is null";

/**
 * Repeats SQL_INICIO with every permanent table named through a linked server, database and dbo
 * schema, so changes must be made in both strings. After loading, a NULL FecEgreso is set to
 * FechaRegistro, so Estancia counts days up to load time; Estancia is 0 when cod_esor is '0108'.
 * #TMP_pendientes keeps only rows whose location has a cost center and whose NomGrupo differs from
 * '0 <No Definido>', a test that a NULL NomGrupo also fails. Neto takes DecVal percent off
 * Causacion, and PorcTer is CofPorDes percent of Neto: decimal DecVal 10, CofPorDes 30 and
 * Causacion 1000 give 900 and 270. cuenta is set by cost center and group first, then, where still
 * NULL, from group rows with a NULL ccos.
 */
public static String SQL_INICIO_COLINA="declare @fechaActual datetime= '???'  \n" +
"            SELECT A.* INTO  #TMP_BilVentasPendientes  \n" +
"            FROM  \n" +
"            (  \n" +
"            SELECT     GETDATE() AS FechaRegistro, admAtencion.IdAtencion, SUM(Ventas.vrVentas) AS Causacion, proProducto.CodProducto, proProducto.NomProducto,   \n" +
"                                  admCliente.ApeCliente + ' ' + admCliente.NomCliente AS Paciente, admCliente.NumDocumento, admAtencion.IndActivado, genTercero.NomTercero,   \n" +
"                                  proProductoTipo.NomProductoTipo, proGrupoProducto.NomGrupo, Ventas.VenFec, Ventas.VenNum, Ventas.VenUbiCon, Ventas.VenDetValDes,   \n" +
"                                  Ventas.VenDetCofIde, Ventas.VenDetDecIde, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal,   \n" +
"                                  BILCONFIGURACIONHONO.TerIde, BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra,   \n" +
"                                  proProducto.IdProducto, proGrupoProducto.IdGrupo, proProductoTipo.IdProductoTipo, admAtencion.FecIngreso, genTercero.IdTercero,   \n" +
"                                  conContrato.DesContrato, admAtencion.IdUbicacionActual, BILCONTRATOSDESCUENTOS.DecProIde, genTercero_1.NomTercero AS Resp,   \n" +
"                                  conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"            FROM         [SAHICLC].[COL_CTY].[dbo].proGrupoProducto INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].proProducto ON proGrupoProducto.IdGrupo = proProducto.IdGrupo INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].proProductoTipo ON proProducto.IdProductoTipo = proProductoTipo.IdProductoTipo RIGHT OUTER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].genTercero AS genTercero_1 INNER JOIN  \n" +
"                                      (SELECT     BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde, BILVENTAS.VenFec, BILVENTAS.VenNum,   \n" +
"                                                               BILVENTAS.VenUbiCon, BILVENTASDETALLE.VenDetValDes, BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde,   \n" +
"                                                               SUM((BILVENTASDETALLE.VenDetCan - BILVENTASDETALLE.VenDetCanDev)   \n" +
"                                                               * BILVENTASDETALLE.VenDetVal + BILVENTASDETALLE.VenDetValRec - BILVENTASDETALLE.VenDetValDes) AS vrVentas  \n" +
"                                        FROM          [SAHICLC].[COL_CTY].[dbo].BILVENTAS WITH (NOLOCK) INNER JOIN  \n" +
"                                                               [SAHICLC].[COL_CTY].[dbo].BILVENTASDETALLE WITH (NOLOCK) ON BILVENTAS.EntCod = BILVENTASDETALLE.EntCod AND   \n" +
"                                                               BILVENTAS.VenTraIde = BILVENTASDETALLE.VenTraIde AND BILVENTAS.VenNum = BILVENTASDETALLE.VenNum  \n" +
"                                        WHERE      (BILVENTAS.VenEst IN ('S')) and (BILVENTAS.VenFec)<= @fechaActual \n" +
"                                        GROUP BY BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde, BILVENTAS.VenFec, BILVENTAS.VenNum, BILVENTAS.VenUbiCon,   \n" +
"                                                               BILVENTASDETALLE.VenDetValDes, BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde  \n" +
"                                        UNION ALL  \n" +
"                                        SELECT     VenDetDecIde, VenDetCofIde, VenFec, VenNum, VenUbiCon,VenDetValDes, SubAteIde, ProIde,  SUM(vrVentas) AS vrVentas  \n" +
"                                        FROM         (SELECT     (SELECT     (BILVENTASDETALLE_1.VenDetCan - BILVENTASDETALLE_1.VenDetCanDev - ISNULL  \n" +
"                                                                                                                  ((SELECT     SUM(BILFACTURADETALLE.FacDetCan) AS Expr1  \n" +
"                                                                                                                      FROM         [SAHICLC].[COL_CTY].[dbo].BILFACTURADETALLE WITH (nolock) INNER JOIN  \n" +
"                                                                                                                                            [SAHICLC].[COL_CTY].[dbo].BILFACTURA WITH (nolock) ON BILFACTURADETALLE.EntCod = BILFACTURA.EntCod AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.FacSecCod = BILFACTURA.FacSecCod AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.FacNum = BILFACTURA.FacNum AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.FacTimIde = BILFACTURA.FacTimIde AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.FacMosCod = BILFACTURA.FacMosCod AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.VenNum = BILVENTASDETALLE_1.VenNum AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.ProIde = BILVENTASDETALLE_1.ProIde AND   \n" +
"                                                                                                                                            BILFACTURADETALLE.VenDetLot = BILVENTASDETALLE_1.VenDetLot  \n" +
"                                                                                                                      WHERE     (BILFACTURA.FacEst <> 'E')), 0))   \n" +
"                                                                                                              * BILVENTASDETALLE_1.VenDetVal + BILVENTASDETALLE_1.VenDetValRec - BILVENTASDETALLE_1.VenDetValDes AS  \n" +
"                                                                                                               X) AS vrVentas, BILVENTASDETALLE_1.ProIde, BILVENTAS_1.SubAteIde, BILVENTAS_1.VenFec,   \n" +
"                                                                                      BILVENTAS_1.VenNum, BILVENTAS_1.VenUbiCon, BILVENTAS_1.VenEst, BILVENTASDETALLE_1.VenDetValDes,   \n" +
"                                                                                      BILVENTASDETALLE_1.VenDetDecIde, BILVENTASDETALLE_1.VenDetCofIde  \n" +
"                                                               FROM          [SAHICLC].[COL_CTY].[dbo].BILVENTAS AS BILVENTAS_1 WITH (NOLOCK) INNER JOIN  \n" +
"                                                                                      [SAHICLC].[COL_CTY].[dbo].BILVENTASDETALLE AS BILVENTASDETALLE_1 WITH (NOLOCK) ON   \n" +
"                                                                                      BILVENTAS_1.EntCod = BILVENTASDETALLE_1.EntCod AND BILVENTAS_1.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND   \n" +
"                                                                                      BILVENTAS_1.VenNum = BILVENTASDETALLE_1.VenNum  \n" +
"                                                               WHERE      (BILVENTAS_1.VenEst IN ('P')) and (BILVENTAS_1.VenFec)<= @fechaActual  \n" +
"									) AS VentasParciales  \n" +
"                                        GROUP BY SubAteIde, ProIde, VenFec, VenNum, VenUbiCon, VenDetValDes, VenDetDecIde, VenDetCofIde) AS Ventas INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILCONFIGURACIONHONO ON Ventas.VenDetCofIde = BILCONFIGURACIONHONO.CofIde ON   \n" +
"                                  genTercero_1.IdTercero = BILCONFIGURACIONHONO.TerIde LEFT OUTER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILCONTRATOSDESCUENTOS ON Ventas.VenDetDecIde = BILCONTRATOSDESCUENTOS.DecIde ON   \n" +
"                                  proProducto.IdProducto = Ventas.ProIde LEFT OUTER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].genUbicacion INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].genTercero WITH (nolock) INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].conContrato ON genTercero.IdTercero = conContrato.IdTercero INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].ADMATENCIONESVINCULA WITH (nolock) INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].admCliente WITH (nolock) INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].admAtencion WITH (nolock) ON admCliente.IdCliente = admAtencion.IdCliente ON ADMATENCIONESVINCULA.AteIde = admAtencion.IdAtencion ON   \n" +
"                                  conContrato.IdContrato = ADMATENCIONESVINCULA.ConIde ON genUbicacion.IdUbicacion = admAtencion.IdUbicacionActual ON   \n" +
"                                  Ventas.SubAteIde = admAtencion.IdAtencion AND ADMATENCIONESVINCULA.AtnOrdPri = 1 AND ADMATENCIONESVINCULA.AtnIndAct = 1  \n" +
"            GROUP BY admAtencion.IdAtencion, proProducto.CodProducto, proProducto.NomProducto, admCliente.ApeCliente, admCliente.NomCliente,   \n" +
"                                  admCliente.NumDocumento, admAtencion.IndActivado, genTercero.NomTercero, proProductoTipo.NomProductoTipo, proGrupoProducto.NomGrupo,   \n" +
"                                  Ventas.VenFec, Ventas.VenNum, Ventas.VenUbiCon, Ventas.VenDetValDes, Ventas.VenDetDecIde, BILCONTRATOSDESCUENTOS.DecIde,   \n" +
"                                  BILCONTRATOSDESCUENTOS.DecVal, Ventas.VenDetCofIde, BILCONFIGURACIONHONO.TerIde, BILCONFIGURACIONHONO.CofPorTar,   \n" +
"                                  BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, proProducto.IdProducto, proGrupoProducto.IdGrupo,   \n" +
"                                  proProductoTipo.IdProductoTipo, admAtencion.FecIngreso, genTercero.IdTercero, conContrato.DesContrato, admAtencion.IdUbicacionActual,   \n" +
"                                  BILCONTRATOSDESCUENTOS.DecProIde, genTercero_1.NomTercero, conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"              \n" +
"            UNION ALL  \n" +
"            SELECT DISTINCT   \n" +
"                                  GETDATE() AS FechaRegistro, BILVENTAS.SubAteIde, SUM(C.VenDetTicCan * C.VenDetTicVal) AS causacion, C.CodProducto, C.NomProducto,   \n" +
"                                  admCliente.ApeCliente + ' ' + admCliente.NomCliente AS paciente, admCliente.NumDocumento, admAtencion.IndActivado, genTercero_1.NomTercero,   \n" +
"                                  'Componentes' AS NomProductoTipo, C.NomGrupo, BILVENTAS.VenFec, BILVENTAS.VenNum,BILVENTAS.VenUbiEnt, C.VenDetTicValDes, C.VenDetTicPerCofIde,   \n" +
"                                  C.VenDetTicDecIde, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal, C.VenDetTicTerIde,   \n" +
"                                  BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, C.VenDetTicProIde, C.IdGrupo,   \n" +
"                                  C.IdProductoTipo, admAtencion.FecIngreso, conContrato.IdTercero, conContrato.DesContrato, admAtencion.IdUbicacionActual,  C.ProIde,   \n" +
"                                  genTercero.NomTercero AS Resp, conContrato.IdContrato, admAtencion.FecEgreso  \n" +
"            FROM         [SAHICLC].[COL_CTY].[dbo].genTercero INNER JOIN  \n" +
"                                      (SELECT     BILVENTASCOMPONENTES.VenNum, BILVENTASCOMPONENTES.ProIde, BILVENTASCOMPONENTES.VenDetTicDecIde,   \n" +
"                                                               BILVENTASCOMPONENTES.VenDetTicVal, BILVENTASCOMPONENTES.VenDetTicCan, BILVENTASCOMPONENTES.VenDetTicPorApl,   \n" +
"                                                               BILVENTASCOMPONENTES.VenDetTicProIde, BILVENTASRESPONSABLES.VenDetTicPerCofIde,   \n" +
"                                                               BILVENTASRESPONSABLES.VenDetTicTerIde, BILVENTASCOMPONENTES.VenDetTicValDes, proProducto.CodProducto,   \n" +
"                                                               proProducto.NomProducto, proProducto.IdGrupo, proGrupoProducto.NomGrupo, proProducto.IdProductoTipo  \n" +
"                                        FROM          [SAHICLC].[COL_CTY].[dbo].BILVENTASCOMPONENTES WITH (NOLOCK) INNER JOIN  \n" +
"                                                               [SAHICLC].[COL_CTY].[dbo].BILVENTASRESPONSABLES WITH (NOLOCK) ON BILVENTASCOMPONENTES.EntCod = BILVENTASRESPONSABLES.EntCod AND   \n" +
"                                                               BILVENTASCOMPONENTES.VenTraIde = BILVENTASRESPONSABLES.VenTraIde AND   \n" +
"                                                               BILVENTASCOMPONENTES.VenNum = BILVENTASRESPONSABLES.VenNum AND   \n" +
"                                                               BILVENTASCOMPONENTES.ProIde = BILVENTASRESPONSABLES.ProIde AND   \n" +
"                                                               BILVENTASCOMPONENTES.VenDetLot = BILVENTASRESPONSABLES.VenDetLot AND   \n" +
"                                                               BILVENTASCOMPONENTES.TicCod = BILVENTASRESPONSABLES.TicCod INNER JOIN  \n" +
"                                                               [SAHICLC].[COL_CTY].[dbo].proProducto ON BILVENTASCOMPONENTES.VenDetTicProIde = proProducto.IdProducto INNER JOIN  \n" +
"                                                               [SAHICLC].[COL_CTY].[dbo].proGrupoProducto ON proProducto.IdGrupo = proGrupoProducto.IdGrupo  \n" +
"                                        WHERE      (BILVENTASCOMPONENTES.VenNum IN  \n" +
"                                                                   (SELECT     BILVENTAS_1.VenNum  \n" +
"                                                                     FROM          [SAHICLC].[COL_CTY].[dbo].BILVENTAS AS BILVENTAS_1 WITH (NOLOCK) INNER JOIN  \n" +
"                                                                                            [SAHICLC].[COL_CTY].[dbo].BILVENTASDETALLE AS BILVENTASDETALLE_1 WITH (NOLOCK) ON   \n" +
"                                                                                            BILVENTAS_1.EntCod = BILVENTASDETALLE_1.EntCod AND   \n" +
"                                                                                            BILVENTAS_1.VenTraIde = BILVENTASDETALLE_1.VenTraIde AND   \n" +
"                                                                                            BILVENTAS_1.VenNum = BILVENTASDETALLE_1.VenNum  \n" +
"                                                                     WHERE      (BILVENTAS_1.VenEst IN ('S')) and (BILVENTAS_1.VenFec)<= @fechaActual \n" +
"									AND (BILVENTASDETALLE_1.TipIde = 5)  \n" +
"                                                                     GROUP BY BILVENTAS_1.SubAteIde, BILVENTASDETALLE_1.ProIde, BILVENTAS_1.VenFec, BILVENTAS_1.VenNum,   \n" +
"                                                                                            BILVENTASDETALLE_1.VenDetValDes, BILVENTASDETALLE_1.VenDetDecIde, BILVENTASDETALLE_1.VenDetCofIde,   \n" +
"                                                                                            BILVENTASDETALLE_1.TipIde))) AS C ON genTercero.IdTercero = C.VenDetTicTerIde INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILCONFIGURACIONHONO ON C.VenDetTicPerCofIde = BILCONFIGURACIONHONO.CofIde left OUTER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILCONTRATOSDESCUENTOS ON C.VenDetTicDecIde = BILCONTRATOSDESCUENTOS.DecIde left OUTER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].conContrato INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILVENTAS WITH (NOLOCK) INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].BILVENTASDETALLE WITH (NOLOCK) ON BILVENTAS.EntCod = BILVENTASDETALLE.EntCod AND   \n" +
"                                  BILVENTAS.VenTraIde = BILVENTASDETALLE.VenTraIde AND BILVENTAS.VenNum = BILVENTASDETALLE.VenNum INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].admAtencion WITH (NOLOCK) ON BILVENTAS.SubAteIde = admAtencion.IdAtencion INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].admCliente WITH (NOLOCK) ON admAtencion.IdCliente = admCliente.IdCliente ON conContrato.IdContrato = BILVENTAS.SubConIde INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].genTercero AS genTercero_1 ON conContrato.IdTercero = genTercero_1.IdTercero ON C.VenNum = BILVENTAS.VenNum  \n" +
"            WHERE     (BILVENTAS.VenEst IN ('S')) and (BILVENTAS.VenFec)<= @fechaActual "+
 		"AND(BILVENTASDETALLE.TipIde = 5)  \n" +
"            GROUP BY BILVENTAS.SubAteIde, BILVENTASDETALLE.ProIde, BILVENTAS.VenFec, BILVENTAS.VenNum, BILVENTASDETALLE.VenDetValDes,   \n" +
"                                  BILVENTASDETALLE.VenDetDecIde, BILVENTASDETALLE.VenDetCofIde, C.VenNum, C.VenDetTicDecIde, C.VenDetTicVal, C.VenDetTicCan,   \n" +
"                                  C.VenDetTicProIde, C.VenDetTicPerCofIde, C.VenDetTicTerIde, C.VenDetTicValDes, C.CodProducto, C.NomProducto, C.IdGrupo, C.NomGrupo,   \n" +
"                                  C.IdProductoTipo, C.ProIde, admAtencion.FecIngreso, admCliente.ApeCliente, admCliente.NomCliente, admCliente.NumDocumento,   \n" +
"                                  admAtencion.IndActivado, conContrato.IdContrato, conContrato.DesContrato, genTercero_1.NomTercero, genTercero.NomTercero,   \n" +
"                                  conContrato.IdTercero, BILVENTAS.VenUbiEnt, BILCONTRATOSDESCUENTOS.DecIde, BILCONTRATOSDESCUENTOS.DecVal,   \n" +
"                                  BILCONFIGURACIONHONO.CofPorTar, BILCONFIGURACIONHONO.CofPorDes, BILCONFIGURACIONHONO.CofPorTra, admAtencion.FecEgreso,   \n" +
"                                  admAtencion.IdUbicacionActual)as A  \n" +
"              \n" +
"              \n" +
"            update #TMP_BilVentasPendientes   \n" +
"            set #TMP_BilVentasPendientes.FecEgreso=#TMP_BilVentasPendientes.FechaRegistro  \n" +
"            where #TMP_BilVentasPendientes.FecEgreso is null and (#TMP_BilVentasPendientes.FechaRegistro)<=@fechaActual  \n" +
"              \n" +
"              \n" +
"            select a.* into #TMP_pendientes  \n" +
"            from(  \n" +
"            SELECT     BilVentasPendientes.FechaRegistro, ISNULL(BilVentasPendientes.IdAtencion, '') AS IdAtencion, BilVentasPendientes.Causacion,   \n" +
"                                  SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100)) AS Neto,   \n" +
"                                  BilVentasPendientes.CodProducto, BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento,   \n" +
"                                  BilVentasPendientes.IndActivado, BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo,   \n" +
"                                  BilVentasPendientes.VenFec, BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde,   \n" +
"                                  BilVentasPendientes.DecIde, BilVentasPendientes.DecVal, BilVentasPendientes.Resp AS Tercero, BilVentasPendientes.TerIde,   \n" +
"                                  BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes, BilVentasPendientes.CofPorTra,   \n" +
"                                  SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100))   \n" +
"                                  * (ISNULL(BilVentasPendientes.CofPorDes, 0) / 100) AS PorcTer, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum, 0 AS Estancia, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos,   \n" +
"                                  CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo, null as cuenta  \n" +
"            FROM       [SAHICLC].[COL_CTY].[dbo].genUbicacion as  genUbicacion1 INNER JOIN  \n" +
"                               #TMP_BilVentasPendientes as    BilVentasPendientes WITH (nolock) ON genUbicacion1.IdUbicacion = BilVentasPendientes.VenUbiCon INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].CNT_CCOS as CNT_CCOS1 ON genUbicacion1.IdCCosto = CNT_CCOS1.idCCosto  \n" +
"            WHERE     (BilVentasPendientes.NomGrupo <> '0 <No Definido>') and cod_esor='0108'    \n" +
"            GROUP BY BilVentasPendientes.FechaRegistro, BilVentasPendientes.IdAtencion, BilVentasPendientes.Causacion, BilVentasPendientes.CodProducto,   \n" +
"                                  BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento, BilVentasPendientes.IndActivado,   \n" +
"                                  BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo, BilVentasPendientes.VenFec,   \n" +
"                                  BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde, BilVentasPendientes.DecIde,   \n" +
"                                  BilVentasPendientes.DecVal, BilVentasPendientes.TerIde, BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes,   \n" +
"                                  BilVentasPendientes.CofPorTra, BilVentasPendientes.Resp, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum,   \n" +
"                                  BilVentasPendientes.FecEgreso, BilVentasPendientes.FecIngreso, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos, CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo  \n" +
"              \n" +
"            union all  \n" +
"              \n" +
"            SELECT     BilVentasPendientes.FechaRegistro, ISNULL(BilVentasPendientes.IdAtencion, '') AS IdAtencion, BilVentasPendientes.Causacion,   \n" +
"                                  SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100)) AS Neto,   \n" +
"                                  BilVentasPendientes.CodProducto, BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento,   \n" +
"                                  BilVentasPendientes.IndActivado, BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo,   \n" +
"                                  BilVentasPendientes.VenFec, BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde,   \n" +
"                                  BilVentasPendientes.DecIde, BilVentasPendientes.DecVal, BilVentasPendientes.Resp AS Tercero, BilVentasPendientes.TerIde,   \n" +
"                                  BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes, BilVentasPendientes.CofPorTra,   \n" +
"                                  SUM(BilVentasPendientes.Causacion - BilVentasPendientes.Causacion * (ISNULL(BilVentasPendientes.DecVal, 0) / 100))   \n" +
"                                  * (ISNULL(BilVentasPendientes.CofPorDes, 0) / 100) AS PorcTer, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum, DATEDIFF(dd,   \n" +
"                                  BilVentasPendientes.FecIngreso, BilVentasPendientes.FecEgreso) AS Estancia, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos,   \n" +
"                                  CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo, null as cuenta  \n" +
"            FROM       [SAHICLC].[COL_CTY].[dbo].genUbicacion as  genUbicacion1 INNER JOIN  \n" +
"                                #TMP_BilVentasPendientes as BilVentasPendientes WITH (nolock) ON genUbicacion1.IdUbicacion = BilVentasPendientes.VenUbiCon INNER JOIN  \n" +
"                                  [SAHICLC].[COL_CTY].[dbo].CNT_CCOS as CNT_CCOS1 ON genUbicacion1.IdCCosto = CNT_CCOS1.idCCosto  \n" +
"            WHERE     (BilVentasPendientes.NomGrupo <> '0 <No Definido>') and cod_esor<>'0108'  \n" +
"            GROUP BY BilVentasPendientes.FechaRegistro, BilVentasPendientes.IdAtencion, BilVentasPendientes.Causacion, BilVentasPendientes.CodProducto,   \n" +
"                                  BilVentasPendientes.NomProducto, BilVentasPendientes.Paciente, BilVentasPendientes.NumDocumento, BilVentasPendientes.IndActivado,   \n" +
"                                  BilVentasPendientes.NomTercero, BilVentasPendientes.NomProductoTipo, BilVentasPendientes.NomGrupo, BilVentasPendientes.VenFec,   \n" +
"                                  BilVentasPendientes.VenDetValDes, BilVentasPendientes.VenDetCofIde, BilVentasPendientes.VenDetDecIde, BilVentasPendientes.DecIde,   \n" +
"                                  BilVentasPendientes.DecVal, BilVentasPendientes.TerIde, BilVentasPendientes.CofPorTar, BilVentasPendientes.CofPorDes,   \n" +
"                                  BilVentasPendientes.CofPorTra, BilVentasPendientes.Resp, BilVentasPendientes.DesContrato, BilVentasPendientes.VenNum,   \n" +
"                                  BilVentasPendientes.FecEgreso, BilVentasPendientes.FecIngreso, genUbicacion1.NomUbicacion, CNT_CCOS1.cod_ccos, CNT_CCOS1.nom_ccos,BilVentasPendientes.idgrupo  \n" +
"            ) as a  \n" +
"            update #TMP_pendientes  \n" +
"            set cuenta = c.cuenta  \n" +
"            from #TMP_pendientes as b left join [SAHICLC].[COL_CTY].[dbo].cuentasgrupos as c on b.cod_ccos=c.ccos and b.idgrupo=c.idgrupo  \n" +
"            where c.ccos is not null  \n" +
"              \n" +
"            update #TMP_pendientes  \n" +
"            set cuenta = c.cuenta  \n" +
"            from #TMP_pendientes as b left join [SAHICLC].[COL_CTY].[dbo].cuentasgrupos as c on  b.idgrupo=c.idgrupo  \n" +
"            where c.ccos is  null and b.cuenta is null";
	

	
/**
 * Returns one row of two sums of Neto, joining #TMP_pendientes to the live admAtencion and
 * admServicio, so FecIngreso and FecEgreso here come from the attention row itself.
 * PorFacturarConEgreso adds the listed services admitted at least 24 hours ago to the other
 * services that have a FecEgreso. PacientesAcostados adds the listed services admitted under 24
 * hours ago to the other services without one. DATEDIFF(hh) counts hour boundaries, so an
 * admission at 10:59 reads 24 at 10:00 the next day. Each subquery is scalar, so GROUP BY
 * FechaRegistro must give at most one group; an empty result gives NULL, which ISNULL turns into
 * 0. Unmatched attentions have a NULL IdServicio, which fails IN and NOT IN alike.
 */
public static String SQL_SELECT= "select    isnull((  "+	
"select  Sum(Neto)   "+
"from #TMP_pendientes   "+ 
"left join admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  "+		
"JOIN  	admServicio ON admServicio.idServicio=AdmAtencion.IdServicio     "+		
"where   "+
"AdmAtencion.IdServicio  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+				
"and DATEDIFF(hh, AdmAtencion.FecIngreso, getdate())>=24  group by FechaRegistro   ),0)  "+
"+  "+  
"isnull(  "+
"( select Sum(Neto)   from #TMP_pendientes   "+				
"left join admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  "+		
"JOIN  	admServicio ON admServicio.idServicio=AdmAtencion.IdServicio     "+		
"where   AdmAtencion.IdServicio not  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"and  AdmAtencion.FecEgreso is not null  group by FechaRegistro    ),0) as PorFacturarConEgreso,  "+   
"    "+
"isnull((  select sum(neto)   from #TMP_pendientes   "+
"left join admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  "+		
"JOIN  	admServicio ON admServicio.idServicio=AdmAtencion.IdServicio     "+		
"where   AdmAtencion.IdServicio  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+			
"and DATEDIFF(hh, AdmAtencion.FecIngreso, getdate())<24  group by FechaRegistro   ),0)  +  "+
"isnull(  ( select Sum(Neto)   from #TMP_pendientes   "+				
"left join admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  "+		
"JOIN  	admServicio ON admServicio.idServicio=AdmAtencion.IdServicio     "+		
"where    "+
"AdmAtencion.IdServicio not  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"and  AdmAtencion.FecEgreso is  null  group by FechaRegistro    ),0) as PacientesAcostados";
  
public static String SQL_SELECT_COLINA= "select   "+
"isnull((  "+
"select  Sum(Neto)   "+
"from #TMP_pendientes  "+
" left join [SAHICLC].[COL_CTY].[dbo].admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  JOIN  "+
"	[SAHICLC].[COL_CTY].[dbo].admServicio ON admServicio.idServicio=AdmAtencion.IdServicio  "+
"   where   "+
"   AdmAtencion.IdServicio  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"   and DATEDIFF(hh, AdmAtencion.FecIngreso, getdate())>=24  "+
"group by FechaRegistro   "+
"),0)  "+
"+  "+  
"  "+
"isnull(( select Sum(Neto)   "+
"from #TMP_pendientes  "+
" left join [SAHICLC].[COL_CTY].[dbo].admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  JOIN  "+
"	[SAHICLC].[COL_CTY].[dbo].admServicio ON admServicio.idServicio=AdmAtencion.IdServicio  "+
"   where   "+
"   AdmAtencion.IdServicio not  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"   and  AdmAtencion.FecEgreso is not null  "+
"group by FechaRegistro   "+
" ),0) as PorFacturarConEgreso,  "+
"  "+
"    "+
"isnull((  "+
"select sum(neto)   "+
"from #TMP_pendientes  "+
" left join [SAHICLC].[COL_CTY].[dbo].admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  JOIN  "+
"	[SAHICLC].[COL_CTY].[dbo].admServicio ON admServicio.idServicio=AdmAtencion.IdServicio  "+
"   where   "+
"   AdmAtencion.IdServicio  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"   and DATEDIFF(hh, AdmAtencion.FecIngreso, getdate())<24  "+
"group by FechaRegistro   "+
"),0)  "+
"+  "+
"isnull(  "+
"( select Sum(Neto)   "+
"from #TMP_pendientes  "+
" left join [SAHICLC].[COL_CTY].[dbo].admatencion on admatencion.idatencion=#TMP_pendientes.idatencion  JOIN  "+
"	[SAHICLC].[COL_CTY].[dbo].admServicio ON admServicio.idServicio=AdmAtencion.IdServicio  "+
"   where   "+
"   AdmAtencion.IdServicio not  in (4,10,11,17,18,19,20,22,23,24,30,31,32,37,38,40,44,50,51,52,53,56,57,58,59,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76       )  "+
"   and  AdmAtencion.FecEgreso is  null  "+
"group by FechaRegistro   "+
" ),0) as PacientesAcostados";

/**
 * Drops both temp tables and ends the sequence. It must run on the connection that ran SQL_INICIO,
 * because #tables are private to that session. Removing them is what lets SQL_INICIO run again on
 * the same connection, since SELECT ... INTO fails when its target table already exists. Each DROP
 * raises an error if its table is absent, for example when the init batch failed before creating
 * #TMP_pendientes. Closing the session also removes both tables.
 */
public static String SQL_DROP="drop table  #TMP_BilVentasPendientes "+
" drop table #TMP_pendientes  ";

/**
 * Has the same text as SQL_DROP, because the linked-server batches still create their temp tables
 * locally, so no remote name is needed. It pairs with SQL_INICIO_COLINA and SQL_SELECT_COLINA on
 * one connection. Both init batches use the same two table names, so either drop string removes
 * tables built by either init batch. For the same reason, only one init batch's tables can exist
 * on a session at a time.
 */
public static String SQL_DROP_COLINA="drop table  #TMP_BilVentasPendientes "+
" drop table #TMP_pendientes  ";
}
