-- The tests' own data, loaded after schema.sql into an empty database.
INSERT INTO nadzor VALUES ('POCDAT', '01.01.2024', 'D'), ('KRDAT', '31.12.2024', 'D'), ('ROKDAT', '15.03.2024', 'D'),
    ('NAZIV', 'Prodavnica', 'S'), ('BROJKASA', '3', 'I'), ('KURS', '117.5', 'L'), ('STOPA', '20.5', 'N'), ('STAMPA', '27,64', 'S');
INSERT INTO nadzor_vrsta VALUES (2, 'Datumi'), (1, 'Opšti');
INSERT INTO subjekti VALUES (1, 102, 'Alfa', 'Beograd', '100', 'A1', '2040'), (2, 101, 'Beta', 'Novi Sad', '200', 'B1', '2041');
INSERT INTO profitni_centri VALUES (1, 1), (2, 2);
INSERT INTO objekti VALUES (1, 20, 'Magacin', 'Beograd', 1, 2, 1, 0, 1), (2, 10, 'Prodavnica 1', 'Beograd', 1, 1, 0, 1, 0),
    (3, 30, 'Prodavnica 2', 'Zemun', 1, 0, 0, 0, 1), (4, 5, 'Beta market', 'Novi Sad', 2, 1, 1, 1, 1);
INSERT INTO lokacije VALUES (1, 2), (2, 3), (3, 4);
INSERT INTO referenti VALUES (1, 'pera', 'Petar', 'Perić'), (2, 'mika', 'Mika', 'Mikić'), (3, 'zika', 'Žika', 'Žikić');
INSERT INTO referenti_objekti VALUES (1, 2), (1, 3);
INSERT INTO referenti_subjekti VALUES (1, 1), (2, 2);
INSERT INTO fiskalni_uredjaji VALUES (1, 'Galeb', 1, 0, 1, 'F1'), (2, 'Tring', 0, 1, 0, 'F2');
INSERT INTO vage_barkod VALUES (2, 'Vaga B', '29', '30'), (1, 'Vaga A', '27', '28');
INSERT INTO pos_stampaci VALUES (2, 'Star', 27, 19, 20, 0, 'P2'), (1, 'Epson', 29, 18, 17, 1, 'P1');
INSERT INTO prodajna_mesta VALUES (1, 2, 'Kasa 2', 1, 5, 1, '/fis', '/pos', 'COM1', 1, 1, 1, 0, '/out', '/in', 1),
    (2, 1, 'Kasa 1', 0, 0, 2, '/fis2', '/pos2', 'COM2', NULL, NULL, NULL, 0, '/out2', '/in2', 2),
    (3, 3, 'Kasa 3', 0, 0, 3, NULL, NULL, NULL, NULL, NULL, NULL, 0, NULL, NULL, 1);
INSERT INTO referenti_prodajna_mesta VALUES (1, 1), (1, 2), (2, 1);
INSERT INTO kasir VALUES (1, 'Ana', 1), (2, 'Branko', 2), (3, 'Ceca', 3);
INSERT INTO vrsta_referenta VALUES (1, 'Prodavac'), (2, 'Administrator');
INSERT INTO menijava VALUES (1, '1.2', 'Prodaja'), (2, '1.1', 'Nabavka');
CREATE TABLE menijavaweb (meni_id integer PRIMARY KEY);
INSERT INTO vrstadokumenta VALUES (1, 'Dnevni pazar', 3), (2, 'Kalkulacija', 1), (3, 'Nivelacija', 3);
INSERT INTO dokumenta VALUES (1, 2, 1, '1/24', '2024-02-01', 1, '2024-02-02'), (2, 2, 3, '2/24', '2024-01-15', 0, '2024-01-16'),
    (3, 2, 2, '3/24', '2024-01-10', 1, '2024-01-10'), (4, 3, 1, '4/24', '2024-01-05', 1, '2024-01-05');
INSERT INTO knjige_pdvu VALUES (1, 7), (3, NULL);
INSERT INTO knjige_pdvi VALUES (2, 3);
INSERT INTO artikli VALUES (1, '1001', 'Hleb'), (2, '1002', 'Mleko');
INSERT INTO lager VALUES (1, 1, 10, 50), (2, 1, 2.5, 60), (4, 1, 1, 55), (2, 2, 7, 100);
INSERT INTO kasa_dok VALUES (1, 1, '2024-03-01', '08:00'), (2, 1, '2024-03-02', '09:00'), (3, 1, '2024-03-02', '10:00'),
    (4, 1, '2024-03-02', '10:00'), (5, 1, NULL, '11:00'), (6, 2, '2024-03-05', '12:00');
-- Receipt 1 holds 30 items, the third one a return; receipt 2 holds one.
INSERT INTO kasa_tran SELECT g, 1, 1 + g % 2, CASE WHEN g = 3 THEN -1 ELSE g END, 10, 0, CASE WHEN g = 3 THEN -10 ELSE 10 * g END
    FROM generate_series(1, 30) g;
INSERT INTO kasa_tran VALUES (31, 2, 2, 1, 100, 0, 100);
INSERT INTO tarife VALUES (1, 'Opšta', 20.00, 'Đ', 1, 2), (2, 'Posebna', 10.00, 'Е', 1, 1), (3, 'Oslobođeno', 0, '', 1, 3),
    (4, 'Stara', 18, 'A', 0, 4);
INSERT INTO tip_racuna_mp VALUES (1, 1, 'Promet', 2), (2, 2, 'Obuka', 1);
INSERT INTO tip_transakcije_mp VALUES (1, 1, 'Prodaja', 2), (2, 2, 'Refundacija', 1);
INSERT INTO vrsta_pk1 VALUES (2, 'Kartica', 1, 1, 6), (1, 'Gotovina', 1, 0, 5);
INSERT INTO vrsta_robe VALUES (2, 'Usluge', '604', 1, 2), (1, 'Roba', '602', 0, 1);
