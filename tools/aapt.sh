#!/usr/bin/env bash
# Android side of the Maven build, run from the project root by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,test}.
#  0. copies src/main/java, less the files listed in tools/out-of-build.txt, to target/app-src
#  1. unzips each AAR and rewrites the aapt2-only forms in its res/ that aapt v1 rejects
#  2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs), where kotlinc, javac and surefire all see them
#  3. runs aapt v1 over src/main/res + every AAR's res/, writing R.java for the app and every
#     library package (target/generated-sources/aapt) and the resource APK target/resources.ap_
#  4. makes the backend stand-in's certificate for the hosts in stubs/hosts, and a trust store
set -euo pipefail

FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
T=target

for tool in "$AAPT" unzip keytool; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# --- 0: the sources that are in the build -------------------------------------------------
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -R src/main/java/. "$T/app-src/"
while IFS= read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] && rm -f "$T/app-src/$line"
done < tools/out-of-build.txt

# --- 1 + 2: AARs ---------------------------------------------------------------------------
explode() { # $1 = dir holding *.aar, $2 = where the classes go
  local aar dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # the framework aapt compiles against is API 29: drop variants for API 30+
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
        -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$2"
    done
  done
  # a module descriptor in a class folder would turn the class path into a module
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"

# --- 3: aapt -------------------------------------------------------------------------------
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

app_pkg=$(manifest_package src/main/AndroidManifest.xml)
res_args=(-S src/main/res)          # first -S wins: the app's own resources override libraries'
extra_pkgs=()
assets=$T/aapt/assets
rm -rf "$T/aapt" "$T/generated-sources/aapt"
mkdir -p "$assets" "$T/generated-sources/aapt"

for manifest in $(find "$T/aar/main" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | LC_ALL=C sort); do
  dir=$(dirname "$manifest")
  pkg=$(manifest_package "$manifest")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then
    cp -R "$dir/assets/." "$assets/"
  fi
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && { [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; }; then
    case " ${extra_pkgs[*]:-} " in *" $pkg "*) ;; *) extra_pkgs+=("$pkg") ;; esac
  fi
done
if [ -d src/main/assets ]; then
  cp -R src/main/assets/. "$assets/"
fi

extra=()
if [ ${#extra_pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")")
fi

"$AAPT" package -f -m \
  --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  -A "$assets" \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/aapt" \
  -F "$T/resources.ap_" \
  --output-text-symbols "$T/aapt" \
  "${extra[@]}"
echo "aapt: $((${#res_args[@]} / 2)) res dirs, R for $app_pkg + ${#extra_pkgs[@]} library packages"

# --- 4: the backend stand-in's certificate -------------------------------------------------
b=$T/backend
if [ ! -f "$b/trust.p12" ] || [ stubs/hosts -nt "$b/trust.p12" ]; then
  rm -rf "$b" && mkdir -p "$b"
  san=$(grep -v '^#' stubs/hosts | tr -s ' \t' '\n' | grep -v '^127\.' | grep . | sed 's/^/dns:/' | paste -sd, -)
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend \
    -ext "SAN=$san,ip:127.0.0.1" -storetype PKCS12 -keystore "$b/server.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore "$b/server.p12" -storepass changeit -file "$b/backend.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$b/backend.cer" -storetype PKCS12 \
    -keystore "$b/trust.p12" -storepass changeit >/dev/null 2>&1
fi
