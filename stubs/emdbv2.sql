-- Stand-in for the original database server (emdbv2), on PostgreSQL.
DROP DATABASE IF EXISTS emdbv2 WITH (FORCE);
CREATE DATABASE emdbv2;
\c emdbv2
CREATE TABLE xitong(xtbh text PRIMARY KEY, xtmc text);
INSERT INTO xitong VALUES ('01', '人事系统'), ('02', '财务系统');
CREATE TABLE yonghu(yonghubh text PRIMARY KEY, yonghum text, yonghumm text, bianhao text);
INSERT INTO yonghu VALUES ('1001', '张三', '123', '01'), ('1002', '李四', '456', '02');
CREATE SCHEMA pkgdenglu2;
CREATE FUNCTION pkgdenglu2.usp_g_db(OUT code int, OUT msg text, OUT rc refcursor) AS $$
BEGIN
	code := 0;
	OPEN rc FOR SELECT xtbh "XTBH", xtmc "XTMC" FROM xitong ORDER BY xtbh;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION pkgdenglu2.usp_g_yonghugh1(gh text, xtbh text, OUT code int, OUT msg text, OUT rc refcursor) AS $$
BEGIN
	code := 0;
	OPEN rc FOR SELECT y.yonghubh "YONGHUBH", y.yonghum "YONGHUM", y.yonghumm "YONGHUMM", y.bianhao "BIANHAO"
		FROM (SELECT 1) one LEFT JOIN yonghu y ON y.yonghubh = gh;
END $$ LANGUAGE plpgsql;
