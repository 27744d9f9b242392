-- A small data set for the example, loaded after src/main/resources/schema.sql.
INSERT INTO nadzor VALUES ('POCDAT', '01.01.2026', 'D'), ('KRDAT', '31.12.2026', 'D');
INSERT INTO subjekti VALUES (1, 1, 'Lasta', 'Beograd', '100000001', 'L1', '2040');
INSERT INTO profitni_centri VALUES (1, 1);
INSERT INTO objekti VALUES (1, 1, 'Magacin', 'Beograd', 1, 2, 0, 0, 0), (2, 2, 'Prodavnica Centar', 'Beograd', 1, 1, 0, 0, 0),
    (3, 3, 'Prodavnica Zemun', 'Zemun', 1, 1, 0, 0, 0);
INSERT INTO artikli VALUES (1, '1001', 'Hleb beli'), (2, '1002', 'Mleko 1l'), (3, '1003', 'Jogurt');
INSERT INTO lager VALUES (1, 1, 120, 55), (2, 1, 14, 65), (3, 1, 9.5, 65), (2, 2, 40, 140);
INSERT INTO kasa_dok VALUES (1, NULL, '2026-12-18', '09:30');
INSERT INTO kasa_tran VALUES (1, 1, 1, 2, 65, 0, 130), (2, 1, 2, 1, 140, 0, 140), (3, 1, 3, 3, 90, 10, 243),
    (4, 1, 2, -1, 140, 0, -140);
