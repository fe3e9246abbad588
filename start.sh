#!/usr/bin/env bash
# The start: builds the stand-ins and the mod, then runs the stand-in game with the mod loaded; standard input goes
# straight to the game, so it ends at the end of input (Ctrl-D).
set -e
cd "$(dirname "$0")"
source ./jdk.sh
mvn -q package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java -javaagent:stubs/target/worka-stubs.jar -cp "mod/target/classes:$(cat mod/target/classpath.txt)" net.fabricmc.loader.Main
